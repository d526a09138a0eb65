package app.ui;

import java.text.DateFormat;
import java.util.Date;
import java.util.Objects;

/**
 * The next calendar event: what it is and when it starts and ends.
 */
public final class UpcomingEvent {
    public final EventDetails details;
    public final EventTime startTime;
    public final EventTime endTime;

    public UpcomingEvent(EventDetails details, EventTime startTime, EventTime endTime) {
        this.details = details;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * When the event is, seen from now: "in 5 min" within the hour before it, its start time
     * earlier than that, "now" while it runs, and null once it has ended.
     */
    public String formatCompactTime(long now) {
        // Checked first, so an event whose start equals its end gives null, never "now".
        if (now >= endTime.timeMillis) {
            return null;
        }
        // Start is inclusive and end exclusive: "now" at the exact start, null at the exact end.
        if (now >= startTime.timeMillis) {
            return "now";
        }
        // Rounds up to whole minutes: 30,000 ms left gives 1, and 60,001 ms gives 2.
        long minutes = (startTime.timeMillis - now + 59_999L) / 60_000L;
        if (minutes < 60) {
            return "in " + minutes + " min";
        }
        // At 60 minutes or more, the start time shows in the device's short time format.
        return DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(startTime.timeMillis));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof UpcomingEvent)) {
            return false;
        }
        UpcomingEvent other = (UpcomingEvent) o;
        return Objects.equals(details, other.details) && Objects.equals(startTime, other.startTime)
                && Objects.equals(endTime, other.endTime);
    }

    @Override
    public int hashCode() {
        return Objects.hash(details, startTime, endTime);
    }
}
