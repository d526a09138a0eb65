package app.ui;

/**
 * Gives the current time to the parts of the launcher that show or compare it.
 */
public class ClockSource {
    /**
     * There are no fields, so every instance behaves the same.
     */
    public ClockSource() {
    }
}
