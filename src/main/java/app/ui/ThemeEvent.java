package app.ui;

/**
 * A change of the app's theme; enabled when a theme was turned on.
 */
public final class ThemeEvent {
    /**
     * False when a theme was turned off.
     */
    public final boolean enabled;

    public ThemeEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
