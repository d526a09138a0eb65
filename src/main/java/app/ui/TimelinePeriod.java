package app.ui;

/**
 * One period of a timeline. Times of -9223372036854775807 are unknown.
 */
public final class TimelinePeriod {
    public Object id;
    public Object uid;
    public int windowIndex;
    public long durationUs;
    public long positionInWindowUs;
    /**
     * A new period starts with no ads.
     */
    public AdState adPlaybackState = AdState.NONE;
    public boolean isPlaceholder;
}
