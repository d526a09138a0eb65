package dralalio.launcher.theming;

/**
 * The colours the wallpaper reports: primary always, secondary and tertiary when it has them,
 * and its colour hints.
 */
public class WallpaperColorPalette {
    public final int primary;
    /**
     * Null when the wallpaper reports no such colour; primary is always set.
     */
    public final Integer secondary;
    public final Integer tertiary;
    public final int colorHints;

    public WallpaperColorPalette(int primary, Integer secondary, Integer tertiary, int colorHints) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.colorHints = colorHints;
    }
}
