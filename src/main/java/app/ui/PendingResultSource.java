package app.ui;

/**
 * Gives the current state of a result that may still be pending.
 */
public interface PendingResultSource {
    /**
     * Gives the state at the time of the call.
     */
    LoadState getPendingResult();
}
