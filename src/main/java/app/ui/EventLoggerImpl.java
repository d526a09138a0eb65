package app.ui;

import android.os.Bundle;
import android.util.Log;

/**
 * Logs analytics events to the log.
 */
public class EventLoggerImpl implements EventLogger {
    public void logEvent(String name, Bundle params) {
        // Info level under the Analytics tag. The params use Bundle's toString, and null prints as
        // "null".
        Log.i("Analytics", name + " " + params);
    }
}
