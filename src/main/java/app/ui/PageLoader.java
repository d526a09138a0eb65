package app.ui;

/**
 * Loads pages of a list; anchor is the position the list was last seen at, or null.
 */
public abstract class PageLoader {
    /**
     * Null means no position was seen yet; PageKeys then loads from the start.
     */
    public Integer anchor;

    /**
     * The key of the page that holds the position.
     */
    public abstract Object keyAt(int position);
}
