package app.ui;

/**
 * Something that holds on to observed resources until it is disposed of.
 */
public interface Disposable {
    /**
     * After this the object no longer holds the resources it observed.
     */
    void dispose();
}
