package app.ui;

/**
 * A one-argument callback, such as an option callback run on a binding's definition.
 */
public interface ValueFunction {
    /**
     * Takes and returns untyped values; callers cast them to the types they expect.
     */
    Object process(Object value);
}
