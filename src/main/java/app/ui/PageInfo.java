package app.ui;

/**
 * An app as the item list places it: its index (the app id) and its flags.
 */
public class PageInfo {
    public final int index;
    public final int flags;

    /**
     * index is the app id, not a list position; flags are stored as given.
     */
    public PageInfo(int index, int flags) {
        this.index = index;
        this.flags = flags;
    }
}
