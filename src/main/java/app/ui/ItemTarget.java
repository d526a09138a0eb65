package app.ui;

/**
 * Receives the list items that an action was applied to, with the action's flag.
 */
public interface ItemTarget {
    /**
     * flag is the same action-wide value for every item passed.
     */
    void accept(ListItem item, boolean flag);
}
