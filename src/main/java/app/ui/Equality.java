package app.ui;

import java.util.Objects;

/**
 * Equality helpers.
 */
public final class Equality {
    private Equality() {
    }

    /** Null-safe equality: two nulls match. */
    public static boolean matches(Object first, Object second) {
        // Two nulls give true; a null first argument against a non-null one gives false.
        return Objects.equals(first, second);
    }
}
