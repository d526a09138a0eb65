/*
 * A thin wrapper over SharedPreferences. Each getter reads the current value with a default. Each
 * setter writes one key through its own editor with apply, so the value is seen by later reads at
 * once while the disk write happens in the background.
 */
package app.ui;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * Reads and writes single preferences, each write applied at once.
 */
public class PreferenceStore {
    public final SharedPreferences preferences;

    public PreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    /**
     * Returns a copy, so the caller may change it without touching the set SharedPreferences
     * holds; a missing key gives an empty set.
     */
    public Set<String> getStringSet(String key) {
        return new HashSet<>(preferences.getStringSet(key, new HashSet<>()));
    }

    /**
     * Stores a copy, so later changes to the caller's set do not reach the stored value.
     */
    public void putStringSet(String key, Set<String> value) {
        preferences.edit().putStringSet(key, new HashSet<>(value)).apply();
    }
}
