package app.ui;

/**
 * A one-argument callback (Kotlin's Function1).
 */
public interface UnaryCallback {
    /**
     * Input and result are untyped, so callers cast to what they expect.
     */
    Object invoke(Object input);
}
