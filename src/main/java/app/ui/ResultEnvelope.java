package app.ui;

/**
 * Carries a result's payload to its sink.
 */
public final class ResultEnvelope {
    /**
     * Any type, null included; the sink decides how to read it.
     */
    public final Object payload;

    public ResultEnvelope(Object payload) {
        this.payload = payload;
    }
}
