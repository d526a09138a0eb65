package app.ui;

/**
 * The model of a preview drawn with the app's current theme.
 */
public final class ThemePreviewModel {
    public final ThemeSource theme;

    public ThemePreviewModel(ThemeSource theme) {
        this.theme = theme;
    }
}
