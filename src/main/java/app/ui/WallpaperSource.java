package app.ui;

/**
 * The wallpapers as a source; WallpaperRepository is bound to it through Dispatcher(29).
 */
public interface WallpaperSource {
}
