package app.ui;

/**
 * Receives the status a service call ended with.
 */
public interface StatusListener {
    /**
     * Receives every end status; code 0 is success, others carry a message.
     */
    void dispatchStatus(StatusResult result);
}
