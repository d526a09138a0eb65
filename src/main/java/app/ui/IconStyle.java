package app.ui;

/**
 * An icon style preview: the style, the theme state and colours it is drawn with, and two
 * optional values. The last argument marks which of those two were left at their defaults
 * (mask 8: extra, mask 16: flags); defaults are null and 0.
 */
public final class IconStyle {
    public final PaletteColor style;
    public final Object themeState;
    public final Object colors;
    public final Object extra;
    public final int flags;

    public IconStyle(PaletteColor style, Object themeState, Object colors, Object extra, int flags, int defaultsMask) {
        this.style = style;
        this.themeState = themeState;
        this.colors = colors;
        // The bits act separately: mask 8 alone nulls extra but keeps flags, and mask 24 resets
        // both.
        this.extra = (defaultsMask & 8) != 0 ? null : extra;
        this.flags = (defaultsMask & 16) != 0 ? 0 : flags;
    }
}
