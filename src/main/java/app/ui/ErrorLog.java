package app.ui;

import android.util.Log;

/**
 * Records errors that are caught and not passed on.
 */
public final class ErrorLog {
    private ErrorLog() {
    }

    public static void record(Throwable error) {
        // Logged at error level under the Launcher tag, with the stack trace.
        Log.e("Launcher", "Caught error", error);
    }
}
