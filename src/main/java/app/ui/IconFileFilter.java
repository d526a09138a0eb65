package app.ui;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts the cached icon files of one resource hash: those whose names start with it.
 */
public class IconFileFilter implements FileFilter {
    public final String hash;

    public IconFileFilter(String hash) {
        this.hash = hash;
    }

    @Override
    public boolean accept(File file) {
        // A null hash accepts no file rather than throwing.
        return hash != null && file.getName().startsWith(hash);
    }
}
