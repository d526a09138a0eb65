/*
 * Wraps one boolean key of a SharedPreferences store: get reads it with the default, and adding
 * the first listener hooks this object into the store so later changes to that key reach every
 * listener with the freshly read value.
 */
package app.ui;

import android.content.SharedPreferences;

import java.util.ArrayList;

/**
 * A boolean preference with a default; tells its change listeners the new value when the key
 * changes.
 */
public final class BoolPreference implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final SharedPreferences preferences;
    public final String key;
    public final boolean defaultValue;
    public final ArrayList<ValueChangeListener> listeners = new ArrayList<>();

    public BoolPreference(SharedPreferences preferences, String key, boolean defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public boolean get() {
        return preferences.getBoolean(key, defaultValue);
    }

    public void addChangeListener(ValueChangeListener listener) {
        // Only the first listener registers this object with the store.
        if (listeners.isEmpty()) {
            preferences.registerOnSharedPreferenceChangeListener(this);
        }
        listeners.add(listener);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String changedKey) {
        if (key.equals(changedKey)) {
            Boolean value = get();
            // Loops over a copy so a listener that adds another listener while being told does not
            // disturb the iteration.
            for (ValueChangeListener listener : new ArrayList<>(listeners)) {
                listener.onChanged(value);
            }
        }
    }
}
