package app.ui;

/**
 * The tap gesture settings: whether a double tap on the list runs its action.
 */
public final class TapSettings {
    /**
     * Not final, so the setting can change after construction.
     */
    public boolean doubleTapEnabled;

    public TapSettings(boolean doubleTapEnabled) {
        this.doubleTapEnabled = doubleTapEnabled;
    }
}
