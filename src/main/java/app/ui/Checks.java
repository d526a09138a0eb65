package app.ui;

import java.util.Objects;

/**
 * Small value checks.
 */
public final class Checks {
    private Checks() {
    }

    /**
     * Whether the two values are equal, two nulls included.
     */
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /**
     * Throws NullPointerException when the value is null.
     */
    public static void validate(Object value) {
        // The NullPointerException carries no message, so only the caller's stack trace shows
        // which value was null.
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
