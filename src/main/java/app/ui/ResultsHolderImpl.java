package app.ui;

/**
 * Keeps a screen's pending result requests; each request is also sent on resultEvents, which the
 * screen observes to start the activity.
 */
public final class ResultsHolderImpl implements ResultsHolder {
    public final ItemList pendingRequests = new ItemList();
    /**
     * Created with the holder and kept for as long as it lives.
     */
    public final ResultEventSource resultEvents = new ResultEventSource();
}
