package app.ui;

/**
 * Number helpers.
 */
public final class NumberUtils {
    private NumberUtils() {
    }

    /** value raised to min or lowered to max when outside them. */
    public static int clamp(int value, int min, int max) {
        // If min exceeds max, the result is always min.
        return Math.max(min, Math.min(max, value));
    }
}
