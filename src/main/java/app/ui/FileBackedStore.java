package app.ui;

import java.io.File;

/**
 * Base of the stores that keep their data in, or under, one file.
 */
public abstract class FileBackedStore {
    public final File file;

    /**
     * The file is kept as given; it is not created or checked here.
     */
    protected FileBackedStore(File file) {
        this.file = file;
    }
}
