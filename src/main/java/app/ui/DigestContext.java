package app.ui;

/**
 * The owner of a state digest tip: the tip request's state and the digester that builds it.
 */
public class DigestContext extends TipCallback {
    public final Object digester;

    public DigestContext(SummaryState state, StateDigester digester) {
        // The state goes to TipCallback; the digester is kept only as an Object.
        super(state);
        this.digester = digester;
    }
}
