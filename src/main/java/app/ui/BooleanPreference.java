/*
 * Reads and writes one boolean key of a SharedPreferences store, falling back to a default when
 * the key is absent.
 */
package app.ui;

import android.content.SharedPreferences;

/**
 * A boolean setting, read and written under its key.
 */
public final class BooleanPreference {
    public final SharedPreferences preferences;
    public final String key;
    public final boolean defaultValue;

    public BooleanPreference(SharedPreferences preferences, String key, boolean defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public boolean get() {
        return preferences.getBoolean(key, defaultValue);
    }

    public void set(boolean value) {
        // apply updates the in-memory value at once and saves it to disk in the background.
        preferences.edit().putBoolean(key, value).apply();
    }
}
