package app.ui;

import android.util.Log;

/**
 * Reports failures to the log, with the message given (if any).
 */
public class FailureReporterImpl implements FailureReporter {
    public void report(String message, Throwable error) {
        // Without a message the error's own message is used, and a null one prints as "null".
        Log.e("Launcher", message != null ? message : String.valueOf(error.getMessage()), error);
    }
}
