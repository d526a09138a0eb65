package app.ui;

/**
 * A playback timeline: a sequence of windows (what the user sees as items) made of periods (the
 * media's own time spans).
 */
public abstract class TimelineBase {
    public abstract int getWindowCount();

    /** Fills window with window windowIndex's data and returns it. */
    public abstract TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs);

    public abstract int getPeriodCount();

    /** Fills period with period periodIndex's data (ids only when setIds) and returns it. */
    public abstract TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds);

    /** Returns the index of the period with this uid, or -1. */
    public abstract int getIndexOfPeriod(Object uid);

    public abstract Object getUidOfPeriod(int periodIndex);

    public final boolean isEmpty() {
        // Empty means no windows, whatever the period count.
        return getWindowCount() == 0;
    }

    /** Index of the first window to play, or -1 when empty; the shuffled order is not used here. */
    public int getFirstIndex(boolean shuffled) {
        // The first window is always index 0, shuffled or not.
        return isEmpty() ? -1 : 0;
    }
}
