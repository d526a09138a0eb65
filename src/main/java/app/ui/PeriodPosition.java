package app.ui;

/**
 * A position in a timeline: the window, its period's uid (null in an empty timeline) and the time
 * in microseconds.
 */
public final class PeriodPosition {
    /**
     * Null only when there is no period; windowIndex is then kept as given.
     */
    public final Object periodUid;
    public final int windowIndex;
    public final long positionUs;

    public PeriodPosition(Object periodUid, int windowIndex, long positionUs) {
        this.periodUid = periodUid;
        this.windowIndex = windowIndex;
        this.positionUs = positionUs;
    }
}
