package app.ui;

/**
 * A task object that the extra bindings (DispatchFunction kind 15) provide as a single instance.
 */
public class Task25 {
    /**
     * Holds no fields, so any instance behaves like another.
     */
    public Task25() {
    }
}
