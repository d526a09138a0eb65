package app.ui;

/**
 * A theme's font: a font resource of the app by name, or a font file to download from url.
 */
public final class ThemeFont {
    public final String name;
    public final String url;

    public ThemeFont(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
