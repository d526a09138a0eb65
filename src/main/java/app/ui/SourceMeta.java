package app.ui;

/**
 * The timeline a playlist item's source has so far: a placeholder until the source is prepared.
 */
public final class SourceMeta {
    /**
     * Not final, so the placeholder can be replaced by the prepared source's timeline.
     */
    public TimelineBase timeline;

    public SourceMeta(TimelineBase timeline) {
        this.timeline = timeline;
    }
}
