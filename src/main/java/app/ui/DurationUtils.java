package app.ui;

/**
 * Conversions of the app's nanosecond durations; the same as Durations.
 */
public final class DurationUtils {
    private DurationUtils() {
    }

    public static long toMillis(long durationNanos) {
        // Delegates, so both classes round toward zero in the same way.
        return Durations.inWholeMilliseconds(durationNanos);
    }
}
