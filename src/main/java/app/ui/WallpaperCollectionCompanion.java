package app.ui;

/**
 * The type of WallpaperCollectionActivity.Companion.
 */
public interface WallpaperCollectionCompanion {
}
