package app.ui;

/**
 * Told when a tip item of a request type was acted on.
 */
public interface TagHandler {
    /**
     * Receives the same pair of values that a SummaryState holds.
     */
    void handle(RequestType tag, ItemKey key);
}
