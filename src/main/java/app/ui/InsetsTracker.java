package app.ui;

/**
 * Keeps the latest system bar and cutout insets of the window.
 */
public class InsetsTracker {
    /**
     * Takes no arguments and sets no fields.
     */
    public InsetsTracker() {
    }
}
