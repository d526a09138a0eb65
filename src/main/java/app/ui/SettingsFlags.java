package app.ui;

import android.content.SharedPreferences;

/**
 * Boolean flags kept in preferences.
 */
public final class SettingsFlags {
    private SettingsFlags() {
    }

    /**
     * Sets the flag to true.
     */
    public static void set(SharedPreferences settings, String key) {
        // Only ever writes true; apply saves asynchronously.
        settings.edit().putBoolean(key, true).apply();
    }
}
