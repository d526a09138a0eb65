package app.ui;

/**
 * Checks a timeout in milliseconds before a client stores it.
 */
public final class TimeoutChecks {
    private TimeoutChecks() {
    }

    /**
     * The timeout as an int; it must not be negative nor exceed Integer.MAX_VALUE.
     */
    public static int checkMillis(long millis) {
        if (millis < 0) {
            throw new IllegalArgumentException("timeout < 0");
        }
        // The allowed range is 0 to Integer.MAX_VALUE inclusive. 3_000_000_000 ms throws.
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large.");
        }
        // After both checks, the cast cannot change the value.
        return (int) millis;
    }
}
