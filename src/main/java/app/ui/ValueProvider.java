package app.ui;

/**
 * Something that hands out a value on request.
 */
public interface ValueProvider {
    /**
     * Called on each request; the implementation decides whether to return the same value.
     */
    Object get();
}
