package app.ui;

/**
 * Checks whole numbers.
 */
public final class IntChecks {
    private IntChecks() {
    }

    /** Throws IllegalArgumentException for a negative value. */
    public static void check(int value) {
        // Zero passes; only values below zero throw.
        if (value < 0) {
            throw new IllegalArgumentException("Value must not be negative: " + value);
        }
    }
}
