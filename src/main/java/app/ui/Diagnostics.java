package app.ui;

import android.util.Log;

import java.util.Objects;

/**
 * Equality and reporting helpers for unexpected states that must not fail the app.
 */
public final class Diagnostics {
    private static final String TAG = "Launcher";

    public static boolean areEqual(Object first, Object second) {
        // Null-safe: two nulls are equal, one null against a value is not.
        return Objects.equals(first, second);
    }

    public static void error(Throwable error) {
        // An error without a message logs as "error" rather than null.
        Log.e(TAG, error.getMessage() != null ? error.getMessage() : "error", error);
    }

    public static void warn(Throwable error, String message) {
        Log.w(TAG, message, error);
    }

    private Diagnostics() {
    }
}
