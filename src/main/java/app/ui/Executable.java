package app.ui;

/**
 * A deferred piece of work that yields its result when run.
 */
public interface Executable {
    /**
     * Called when the result is needed; the work runs at that point.
     */
    Object create();
}
