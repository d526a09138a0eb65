package app.ui;

import android.app.WallpaperManager;

import java.io.IOException;

/**
 * An image that can be set as the device wallpaper.
 */
public interface Wallpaper {
    /**
     * Sets it through the manager; which is the wallpaper flags, or null for the platform default.
     */
    void applyTo(WallpaperManager manager, Integer which) throws IOException;
}
