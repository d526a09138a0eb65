/*
 * Compares two values through Objects.equals: two nulls are equal, and one null never is.
 */
package app.ui;

import java.util.Objects;

/**
 * Null-safe equality.
 */
public final class EqualityChecks {
    private EqualityChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
