package app.ui;

/**
 * Removes a list's child view by index.
 */
public interface ChildRemover {
    /**
     * The index is a position among the list's current children.
     */
    void removeItemAt(int index);
}
