package app.ui;

/**
 * Something with a default action and an alternate one, run by DeferredAction.
 */
public interface ActionTarget {
    /**
     * Each action runs one of these two paths.
     */
    void performDefault();

    void performAlternate();
}
