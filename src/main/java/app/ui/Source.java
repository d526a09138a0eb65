package app.ui;

/**
 * A source of media for one playlist item.
 */
public interface Source {
    /**
     * SourceHolder reads this once, to build the placeholder timeline.
     */
    MediaEntry getMediaEntry();
}
