package app.ui;

/**
 * A handle on a source item, with its state.
 */
public final class SourceHandle {
    public final SourceItem item;
    /**
     * Not final: the state may change while the item stays the same.
     */
    public int state;

    public SourceHandle(SourceItem item, int state) {
        this.item = item;
        this.state = state;
    }
}
