package dralalio.launcher.theming;

/**
 * The theme's current colours, replaced when the theme changes.
 */
public final class ThemeColorsState {
    /**
     * Volatile, so a value replaced on one thread is seen on others.
     */
    public volatile Object value;

    public ThemeColorsState(Object value) {
        this.value = value;
    }
}
