package app.ui;

/**
 * Converts between micro- and milliseconds, keeping the unset time (-9223372036854775807) unset.
 */
public final class TimeUtil {
    public static final long TIME_UNSET = -9223372036854775807L;

    private TimeUtil() {
    }

    public static long toMillis(long timeUs) {
        // Division truncates toward zero: 1999 µs gives 1 ms, and -1999 µs gives -1 ms.
        return timeUs == TIME_UNSET ? TIME_UNSET : timeUs / 1000;
    }

    public static long toMicros(long timeMs) {
        // Inputs beyond Long.MAX_VALUE / 1000 overflow without an error.
        return timeMs == TIME_UNSET ? TIME_UNSET : timeMs * 1000;
    }
}
