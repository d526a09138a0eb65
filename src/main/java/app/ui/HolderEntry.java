package app.ui;

/**
 * A playlist entry as the timeline sees it: the holder's uid and its current timeline.
 */
public final class HolderEntry {
    public final Object uid;
    public final SourceMeta meta;

    /**
     * Kept as given; equals is not overridden, so two entries are equal only when they are the
     * same object.
     */
    public HolderEntry(Object uid, SourceMeta meta) {
        this.uid = uid;
        this.meta = meta;
    }
}
