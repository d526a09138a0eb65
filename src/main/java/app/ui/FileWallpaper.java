/*
 * Sets the device wallpaper from an image file, read as a stream that is closed once the manager
 * is done.
 */
package app.ui;

import android.app.WallpaperManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A wallpaper from an image file.
 */
public final class FileWallpaper implements Wallpaper {
    public final File file;

    public FileWallpaper(File file) {
        this.file = file;
    }

    @Override
    public void applyTo(WallpaperManager manager, Integer which) throws IOException {
        try (InputStream stream = new FileInputStream(file)) {
            if (which == null) {
                manager.setStream(stream);
            } else {
                // A null crop hint uses the whole image, true allows backup, and which picks the
                // wallpaper flags.
                manager.setStream(stream, null, true, which);
            }
        }
    }
}
