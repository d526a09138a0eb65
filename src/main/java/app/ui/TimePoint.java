package app.ui;

/**
 * A moment in time, in milliseconds since the epoch (1970-01-01T00:00Z).
 */
public class TimePoint {
    public final long epochMillis;

    /**
     * No range check here. Negative values lie before the epoch.
     */
    public TimePoint(long epochMillis) {
        this.epochMillis = epochMillis;
    }
}
