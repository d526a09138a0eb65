package app.ui;

/**
 * Time comparisons against the device clock.
 */
public final class TimeUtils {
    /** Whether time lies within window milliseconds of now, either way. */
    public static boolean isWithin(long time, long window) {
        // Inclusive and two-sided: a time exactly window ms ahead or behind counts.
        return Math.abs(System.currentTimeMillis() - time) <= window;
    }

    /**
     * Whether time lies within window milliseconds of now, either way (so a time of 0 never does).
     */
    public static boolean isElapsed(long time, long window) {
        // Identical to isWithin.
        return isWithin(time, window);
    }

    private TimeUtils() {
    }
}
