package app.ui;

/**
 * A shared callback that stands for one index.
 */
public class IndexedCallback {
    /**
     * The index this callback stands for; fixed at construction.
     */
    public final int index;

    public IndexedCallback(int index) {
        this.index = index;
    }
}
