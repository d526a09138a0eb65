/*
 * A reusable, mutable holder for one window's data: callers pass an instance in to be filled and
 * read its public fields afterwards.
 */
package app.ui;

/**
 * One window of a timeline, filled in by init. Times of -9223372036854775807 are unknown.
 */
public final class TimelineWindow {
    /** Uid of a timeline's only window. */
    public static final Object WINDOW_ID = new Object();

    /**
     * Starts as the shared WINDOW_ID, which can only be matched by identity, since it is a plain
     * Object.
     */
    public Object uid = WINDOW_ID;
    public MediaEntry mediaItem;
    public Object manifest;
    public long presentationStartTimeMs;
    public long windowStartTimeMs;
    public long elapsedRealtimeEpochOffsetMs;
    public boolean isSeekable;
    public boolean isDynamic;
    public boolean isPlaceholder;
    public Object liveConfiguration;
    public long defaultPositionUs;
    public long durationUs;
    public int firstPeriodIndex;
    public int lastPeriodIndex;
    public long positionInFirstPeriodUs;

    /**
     * Overwrites every field and returns this, so one instance can be refilled for each window;
     * uid and isPlaceholder are reset because they take no argument and would otherwise keep the
     * last window's values.
     */
    public TimelineWindow init(MediaEntry mediaItem, Object manifest, long presentationStartTimeMs, long windowStartTimeMs,
            long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic, Object liveConfiguration,
            long defaultPositionUs, long durationUs, int periodIndex, long positionInFirstPeriodUs) {
        this.uid = WINDOW_ID;
        this.mediaItem = mediaItem;
        this.manifest = manifest;
        this.presentationStartTimeMs = presentationStartTimeMs;
        this.windowStartTimeMs = windowStartTimeMs;
        this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.isPlaceholder = false;
        this.liveConfiguration = liveConfiguration;
        this.defaultPositionUs = defaultPositionUs;
        this.durationUs = durationUs;
        this.firstPeriodIndex = periodIndex;
        // The window spans one period, so its first and last period index are the same.
        this.lastPeriodIndex = periodIndex;
        this.positionInFirstPeriodUs = positionInFirstPeriodUs;
        return this;
    }
}
