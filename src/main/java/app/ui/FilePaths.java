/*
 * Turns a file into a storage path, replacing the platform separator with a forward slash.
 */
package app.ui;

import java.io.File;

/**
 * Turns files into storage paths.
 */
public final class FilePaths {
    private FilePaths() {
    }

    public static StoragePath fromFile(File file) {
        return new StoragePath(file.toString().replace(File.separatorChar, '/'));
    }
}
