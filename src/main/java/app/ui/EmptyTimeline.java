/*
 * Placeholder timeline around a single media entry, with exactly one window and one period, both
 * flagged as placeholders and with unknown durations. The period is addressed only by
 * MaskingTimeline.PERIOD_UID, which maps to index 0.
 */
package app.ui;

public final class EmptyTimeline extends TimelineBase {
    public final MediaEntry source;

    public EmptyTimeline(MediaEntry source) {
        this.source = source;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        // The check compares by identity, so only the exact PERIOD_UID object gives index 0 and
        // any other uid gives -1.
        return uid == MaskingTimeline.PERIOD_UID ? 0 : -1;
    }

    @Override
    public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        Object id = TimelineWindow.WINDOW_ID;
        // TIME_UNSET is Long.MIN_VALUE + 1, passed for each time and duration slot left unknown.
        window.init(this.source, null, TimeUtil.TIME_UNSET, TimeUtil.TIME_UNSET, TimeUtil.TIME_UNSET, false, true, null, 0L, TimeUtil.TIME_UNSET, 0, 0L);
        // The flag is set after init so that the window is marked as a placeholder.
        window.isPlaceholder = true;
        return window;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        return MaskingTimeline.PERIOD_UID;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        // When setIds is false, both id and uid are cleared to null.
        Integer id = setIds ? Integer.valueOf(0) : null;
        Object uid = setIds ? MaskingTimeline.PERIOD_UID : null;
        period.id = id;
        period.uid = uid;
        period.windowIndex = 0;
        period.durationUs = TimeUtil.TIME_UNSET;
        period.positionInWindowUs = 0L;
        period.adPlaybackState = AdState.NONE;
        period.isPlaceholder = true;
        return period;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }
}
