package app.ui;

/**
 * A moment of a calendar event, in epoch milliseconds.
 */
public final class EventTime {
    public final long timeMillis;

    public EventTime(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    @Override
    public boolean equals(Object o) {
        // Two times are equal only at the same millisecond.
        return o instanceof EventTime && ((EventTime) o).timeMillis == timeMillis;
    }

    @Override
    public int hashCode() {
        // Equal times give equal hashes.
        return Long.hashCode(timeMillis);
    }
}
