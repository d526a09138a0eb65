package app.ui;

/**
 * Whether the theme state that a gesture filter resolved is on.
 */
public final class ThemeResult {
    public final boolean enabled;

    public ThemeResult(boolean enabled) {
        this.enabled = enabled;
    }
}
