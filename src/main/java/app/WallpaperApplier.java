package app;

/**
 * Sets a chosen wallpaper as the device wallpaper.
 */
public class WallpaperApplier {
}
