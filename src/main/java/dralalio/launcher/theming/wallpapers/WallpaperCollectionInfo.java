package dralalio.launcher.theming.wallpapers;

import java.util.List;

import app.WallpaperEntry;

/**
 * A wallpaper collection of the manifest: its id, title and wallpapers.
 */
public final class WallpaperCollectionInfo {
    public final String id;
    public final String title;
    /**
     * The list is stored as passed, not copied, so later changes to it show here.
     */
    public final List<WallpaperEntry> wallpapers;

    public WallpaperCollectionInfo(String id, String title, List<WallpaperEntry> wallpapers) {
        this.id = id;
        this.title = title;
        this.wallpapers = wallpapers;
    }
}
