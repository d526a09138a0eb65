package app.ui;

import java.io.File;

/**
 * The device's own file system, rooted at "/".
 */
public final class SystemFileStore extends FileStore {
    /**
     * One shared instance; the private constructor stops other instances from being made.
     */
    public static final SystemFileStore INSTANCE = new SystemFileStore();

    private SystemFileStore() {
        super(new File("/"));
    }
}
