package app.ui;

/**
 * The home screen text colour that a theme sets.
 */
public enum ThemeTextColor {
    LIGHT, DARK
}
