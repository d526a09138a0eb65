package app.ui;

/**
 * Told of the app's theme events and of its theme settings changing.
 */
public interface ThemeEventListener {
    /**
     * Called with each theme event of the app.
     */
    void onThemeEvent(ThemeEvent event);

    /**
     * The setting with this id was turned on or off.
     */
    void onSettingChanged(int id, boolean enabled);
}
