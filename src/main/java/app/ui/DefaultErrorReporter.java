/*
 * Logs each report at error level under the tag ErrorReporter.
 */
package app.ui;

import android.util.Log;

/**
 * Reports errors to the log.
 */
public class DefaultErrorReporter implements ErrorReporter {
    @Override
    public void report(Object message, Throwable error) {
        // A null message is replaced by String.valueOf(error).
        Log.e("ErrorReporter", message == null ? String.valueOf(error) : String.valueOf(message), error);
    }
}
