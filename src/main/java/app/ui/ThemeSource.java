package app.ui;

/**
 * Gives the current theme.
 */
public class ThemeSource {
}
