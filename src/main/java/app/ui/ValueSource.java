package app.ui;

/**
 * Something that supplies a value on request.
 */
public interface ValueSource {
    /**
     * Asked on each request; the value may differ from one call to the next.
     */
    Object get();
}
