package app.ui;

/**
 * Told when a service call fails.
 */
public interface StatusCallback {
    /**
     * result carries the code and message of the failed call.
     */
    void onFailure(StatusResult result);
}
