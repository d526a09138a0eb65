package app.ui;

/**
 * A playlist item's source with its own uid and its current timeline, which starts as the
 * one-window placeholder for the item.
 */
public final class SourceHolder {
    public final Source source;
    public final boolean lazyPreparation;
    /**
     * A new object per holder, so two holders of one source never share a uid.
     */
    public final Object uid = new Object();
    public final SourceMeta meta;

    public SourceHolder(Source source, boolean lazyPreparation) {
        this.source = source;
        this.lazyPreparation = lazyPreparation;
        // The media entry is read once, here; a null source throws.
        this.meta = new SourceMeta(new EmptyTimeline(source.getMediaEntry()));
    }
}
