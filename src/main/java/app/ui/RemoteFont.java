package app.ui;

import java.io.File;

/**
 * A downloaded font: its id and its file.
 */
public final class RemoteFont {
    public final String id;
    public final File file;

    /**
     * Pairs the id and file as given; the file is not opened or checked here.
     */
    public RemoteFont(String id, File file) {
        this.id = id;
        this.file = file;
    }
}
