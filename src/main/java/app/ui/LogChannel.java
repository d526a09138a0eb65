package app.ui;

import android.util.Log;

/**
 * Writes messages at one log priority.
 */
public final class LogChannel {
    /**
     * Passed unchanged to Log.println, so it must be one of the android.util.Log priority
     * constants.
     */
    public final int priority;
    public final String tag;

    public LogChannel(int priority, String tag) {
        this.priority = priority;
        this.tag = tag;
    }

    /** Logs "message: value". */
    public void log(String message, Object value) {
        // Concatenation turns a null value into the text "null", so a missing value still logs a
        // line.
        Log.println(priority, tag, message + ": " + value);
    }
}
