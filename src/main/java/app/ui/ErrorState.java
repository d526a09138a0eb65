package app.ui;

/**
 * Keeps the failure of a step, if it had one.
 */
public final class ErrorState {
    /**
     * Stays null while the step has not failed.
     */
    public Throwable error;
}
