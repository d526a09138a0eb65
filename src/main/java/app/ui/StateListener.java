package app.ui;

/**
 * Told when the status bar state (weather, battery, next event) has been rebuilt.
 */
public interface StateListener {
    /**
     * Called after the rebuild, so the new state can be read inside.
     */
    void refresh();
}
