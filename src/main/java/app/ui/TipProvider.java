package app.ui;

/**
 * Gives the tip of a request type: whether it should show now, and its item.
 */
public interface TipProvider {
    /**
     * Asked per request type, before any item is created.
     */
    boolean shouldShow(RequestType requestType);

    SummaryPreferenceItem createResetDialog(RequestType requestType, TipCallback tipCallback);
}
