package dralalio.launcher.theming;

/**
 * The colours of the app's theme: primary and the colour on it, background, tint and accent.
 */
public class ColorPalette {
    public final int primary;
    public final int onPrimary;
    public final int backgroundColor;
    /**
     * Kept apart from accentColor, though ThemeManager.getPalette passes the same accent colour to
     * both.
     */
    public final int tintColor;
    public final int accentColor;

    public ColorPalette(int primary, int onPrimary, int backgroundColor, int tintColor, int accentColor) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.backgroundColor = backgroundColor;
        this.tintColor = tintColor;
        this.accentColor = accentColor;
    }
}
