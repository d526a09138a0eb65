package app.ui;

/**
 * What an item is built for; its state describes the request (a SummaryState for tips).
 */
public class ItemOwner {
    /**
     * Typed as Object so any request state fits; for tips it is a SummaryState.
     */
    public final Object state;

    public ItemOwner(Object state) {
        this.state = state;
    }
}
