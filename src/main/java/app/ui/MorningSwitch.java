/*
 * Reads and writes one boolean preference for morning mode, which reads as off when nothing is
 * stored.
 */
package app.ui;

import android.content.SharedPreferences;

/**
 * Whether morning mode is on, as stored in the preferences.
 */
public class MorningSwitch {
    public static final String KEY = "dralalio.launcher.key.MORNING_MODE_ENABLED";

    public final SharedPreferences preferences;

    public MorningSwitch(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean isEnabled() {
        return preferences.getBoolean(KEY, false);
    }

    public void setEnabled(boolean enabled) {
        // apply writes to disk in the background but updates the in-memory value at once, so an
        // isEnabled call made right after sees the new value.
        preferences.edit().putBoolean(KEY, enabled).apply();
    }
}
