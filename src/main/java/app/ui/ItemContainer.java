package app.ui;

/**
 * The list that shows items; told when one of them is clicked.
 */
public interface ItemContainer {
    /**
     * Receives the clicked item only, with no view attached.
     */
    void onItemClicked(BaseItem item);
}
