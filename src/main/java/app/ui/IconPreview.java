package app.ui;

/**
 * An icon style preview: the icon settings, and the theme state and colours it is drawn with. The
 * last argument marks which of the two optional values were left at their defaults (mask 8:
 * extra, mask 16: flags); defaults are null and 0.
 */
public final class IconPreview {
    public final IconPackConfig config;
    public final Object themeState;
    public final Object colors;
    public final Object extra;
    public final int flags;

    public IconPreview(IconPackConfig config, Object themeState, Object colors, Object extra, int flags, int defaultsMask) {
        this.config = config;
        this.themeState = themeState;
        this.colors = colors;
        // The mask wins over the passed values, bit by bit; for example, mask 24 sets both bits,
        // so extra becomes null and flags 0.
        this.extra = (defaultsMask & 8) != 0 ? null : extra;
        this.flags = (defaultsMask & 16) != 0 ? 0 : flags;
    }
}
