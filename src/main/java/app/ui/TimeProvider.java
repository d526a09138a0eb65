package app.ui;

import android.content.SharedPreferences;

/**
 * The current time as the backend sees it: the device clock plus the offset last learned from
 * the server.
 */
public class TimeProvider {
    public final SharedPreferences preferences;

    public TimeProvider(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public long getTimeValue() {
        // With no offset stored, this is the device clock unchanged. The offset is in
        // milliseconds.
        return System.currentTimeMillis() + preferences.getLong("dralalio.launcher.key.SERVER_TIME_OFFSET", 0L);
    }
}
