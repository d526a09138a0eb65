package app.ui;

import android.util.Log;

/**
 * Debug log lines.
 */
public final class DebugLog {
    private static final String TAG = "Launcher";

    public static void d(String message) {
        Log.d(TAG, message);
    }

    /**
     * Same as d: both log at debug level under the "Launcher" tag.
     */
    public static void write(String message) {
        Log.d(TAG, message);
    }

    private DebugLog() {
    }

    /** Whether messages of the given priority (android.util.Log levels) are logged. */
    public static boolean isLoggable(int priority) {
        return Log.isLoggable(TAG, priority);
    }
}
