package app.ui;

import android.util.Log;

/**
 * Writes the app's log lines under one tag.
 */
public class LogWriter {
    /**
     * Every line this writer logs uses this one tag.
     */
    public final String tag;

    public LogWriter(String tag) {
        this.tag = tag;
    }

    public void debug(String message) {
        Log.d(tag, message);
    }

    /**
     * String.format uses the default locale, and a format that does not fit its arguments throws
     * instead of logging.
     */
    public void debug(String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }
}
