package app.ui;

/**
 * What a SuspendProvider last provided and how many times it provided.
 */
public final class ProviderState {
    /**
     * volatile, so other threads see the latest value; count is not volatile.
     */
    public volatile Object value;
    public int count;
}
