package app.ui;

/**
 * Told when the stored theme data changes.
 */
public interface ThemeDataListener {
    /**
     * Called by ThemeCache.invalidate after the theme files are deleted.
     */
    void onThemesChanged();
}
