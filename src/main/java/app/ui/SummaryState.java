package app.ui;

/**
 * The state of a tip request: its type and who asked for it.
 */
public final class SummaryState {
    public final RequestType tag;
    public final ItemKey key;

    /**
     * Both values are kept as given; neither is checked for null.
     */
    public SummaryState(RequestType tag, ItemKey key) {
        this.tag = tag;
        this.key = key;
    }
}
