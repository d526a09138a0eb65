package app.ui;

/**
 * Told when an operation fails.
 */
public interface FailureListener {
    /**
     * Receives the exception that made the operation fail.
     */
    void onError(Exception exception);
}
