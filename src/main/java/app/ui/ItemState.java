package app.ui;

/**
 * The state of an item: its kind and its level.
 */
public class ItemState {
    /**
     * Plain mutable fields; both start at 0 until set.
     */
    public int kind;
    public int level;
}
