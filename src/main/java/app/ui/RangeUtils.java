package app.ui;

/**
 * Keeps numbers within ranges.
 */
public final class RangeUtils {
    private RangeUtils() {
    }

    /**
     * The value, raised to min or lowered to max when outside them.
     */
    public static long clamp(long value, long min, long max) {
        // An empty range is refused rather than settled by silently picking min or max.
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        // Example: clamp(15, 0, 10) is 10, and clamp(-3, 0, 10) is 0.
        return Math.max(min, Math.min(max, value));
    }

    /**
     * The value, raised to min or lowered to max when outside them.
     */
    public static int coerceIn(int value, int min, int max) {
        // The cast cannot overflow, because the result lies between two ints.
        return (int) clamp(value, min, max);
    }
}
