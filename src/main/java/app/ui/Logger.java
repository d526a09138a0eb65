package app.ui;

import java.util.Objects;

/**
 * Logging and comparison helpers shared across the app.
 */
public class Logger {
    /**
     * Protected, so the helpers are reached statically; only a subclass can create an instance.
     */
    protected Logger() {
    }

    /** Null-safe equality. */
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** Null-safe equality. */
    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** Whether the two package names are the same. */
    public static boolean matches(String first, String second) {
        // Plain string equality: it is case-sensitive, and two nulls count as a match.
        return Objects.equals(first, second);
    }

    /** Logs a failure that the app recovers from. */
    public static void log(Throwable error) {
        // String.valueOf turns a null message into "null", so the error is logged even without a
        // message.
        android.util.Log.w("Launcher", String.valueOf(error.getMessage()), error);
    }

    /** Reports an unexpected failure that is treated as a missing result. */
    public static void report(Throwable error) {
        // Logged at error priority, unlike log, which uses warning.
        android.util.Log.e("Launcher", String.valueOf(error.getMessage()), error);
    }

    /**
     * Whether a listener owned by owner should be called now: one owned by a view only while the
     * view is attached to a window; one with no owner (or another kind of owner) always.
     */
    public static boolean isEnabled(Object owner, Object listener) {
        // A view owner gates the call on window attachment; the listener argument itself is never
        // looked at.
        if (owner instanceof android.view.View) {
            return ((android.view.View) owner).isAttachedToWindow();
        }
        return true;
    }

    /** Logs a failure that the app recovers from. */
    public static void logError(Throwable error) {
        // Same as log(error): warning priority under the "Launcher" tag.
        log(error);
    }

    /** Logs a failure that the app recovers from, with a message. */
    public static void log(Throwable error, String message) {
        android.util.Log.w("Launcher", message, error);
    }
}
