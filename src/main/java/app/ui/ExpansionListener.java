package app.ui;

/**
 * Told when an item at a position expands or collapses.
 */
public interface ExpansionListener {
    /**
     * expanded false means the item at position collapsed.
     */
    void setExpanded(int position, boolean expanded);
}
