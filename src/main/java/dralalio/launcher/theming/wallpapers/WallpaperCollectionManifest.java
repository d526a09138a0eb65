package dralalio.launcher.theming.wallpapers;

import java.util.List;

/**
 * The wallpaper server's manifest: the collections it serves.
 */
public final class WallpaperCollectionManifest {
    /**
     * Stored as passed, not copied.
     */
    public final List<WallpaperCollectionInfo> collections;

    public WallpaperCollectionManifest(List<WallpaperCollectionInfo> collections) {
        this.collections = collections;
    }
}
