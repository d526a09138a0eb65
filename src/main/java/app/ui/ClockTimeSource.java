package app.ui;

/**
 * The time the at-a-glance clock shows: with a current time (a fixed LocalDateTime, as in a
 * preview) that time is shown; without one the clock text provider's live time is.
 */
public class ClockTimeSource extends TimeSource {
    public final boolean hasCurrentTime;
    public final ValueState currentTime;

    public ClockTimeSource(ValueState currentTime) {
        // A null currentTime means live time. The flag is fixed at construction.
        this.hasCurrentTime = currentTime != null;
        this.currentTime = currentTime;
    }
}
