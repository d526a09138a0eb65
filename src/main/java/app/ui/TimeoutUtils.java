package app.ui;

/**
 * Checks a timeout in milliseconds; the same as TimeoutChecks.
 */
public final class TimeoutUtils {
    private TimeoutUtils() {
    }

    public static int checkedTimeout(long millis) {
        // Throws the same exceptions for the same inputs as checkMillis.
        return TimeoutChecks.checkMillis(millis);
    }
}
