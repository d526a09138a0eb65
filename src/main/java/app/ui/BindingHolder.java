package app.ui;

/**
 * Holds a binding to a resource and lets go of it when told that what it was built from changed.
 */
public interface BindingHolder {
    /**
     * After this the holder has no binding until it builds a new one.
     */
    void clearBinding();
}
