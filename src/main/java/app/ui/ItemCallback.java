package app.ui;

import java.util.List;

/**
 * Receives the items that a repository load gave.
 */
public interface ItemCallback {
    /**
     * Gets the items of one repository load as a single list.
     */
    void onItemsLoaded(List items);
}
