package app.ui;

import java.io.File;

/**
 * A file system path, kept as text with "/" between its segments.
 */
public final class StoragePath {
    public final String path;

    public StoragePath(String path) {
        this.path = path;
    }

    /**
     * This path with the child path appended as further segments.
     */
    public StoragePath resolve(String child) {
        // Avoids a double slash: "a/" plus "b" gives "a/b", as does "a" plus "b".
        if (path.endsWith("/")) {
            return new StoragePath(path + child);
        }
        return new StoragePath(path + "/" + child);
    }

    public File toFile() {
        return new File(path);
    }

    @Override
    public boolean equals(Object other) {
        // Compares the text only, so "a/" and "a" are different paths.
        return other instanceof StoragePath && ((StoragePath) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path;
    }
}
