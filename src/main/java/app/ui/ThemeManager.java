package app.ui;

/**
 * The app's theme settings, as the tips see them.
 */
public interface ThemeManager {
}
