package app;

/**
 * Downloads wallpapers of the collections.
 */
public class WallpaperDownloader {
}
