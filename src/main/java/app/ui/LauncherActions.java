package app.ui;

/**
 * The launcher actions that gestures can run.
 */
public interface LauncherActions {
    /**
     * Runs the action set for a double tap on the list.
     */
    void onDoubleTap();
}
