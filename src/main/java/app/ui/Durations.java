package app.ui;

/**
 * Conversions of the app's durations, which are counts of nanoseconds.
 */
public final class Durations {
    private Durations() {
    }

    /**
     * The duration in whole milliseconds, rounded toward zero.
     */
    public static long inWholeMilliseconds(long durationNanos) {
        // Integer division rounds toward zero: 1_999_999 ns gives 1 ms, and -1_500_000 ns gives -1
        // ms.
        return durationNanos / 1_000_000L;
    }
}
