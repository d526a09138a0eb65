package app.ui;

/**
 * A source of tip items: says whether it has one for a request type and builds it.
 */
public interface ItemSource {
    boolean accepts(RequestType requestType);

    /**
     * Called for request types that accepts returned true for.
     */
    SummaryPreferenceItem buildStateDigest(RequestType requestType, DigestContext digestContext);
}
