package app;

/**
 * A wallpaper picked in the preview, with where it should go (WallpaperManager flags).
 */
public final class WallpaperSelection {
    public final WallpaperEntry entry;
    /**
     * WallpaperManager flags such as FLAG_SYSTEM and FLAG_LOCK, which may be combined.
     */
    public final int which;

    public WallpaperSelection(WallpaperEntry entry, int which) {
        this.entry = entry;
        this.which = which;
    }
}
