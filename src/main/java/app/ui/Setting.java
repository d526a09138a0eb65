/*
 * Reads and writes one int preference under key, returning defaultValue when nothing is stored;
 * values pass as Object, so callers box and unbox them.
 */
package app.ui;

import android.content.SharedPreferences;

/**
 * A whole-number setting stored in the preferences.
 */
public class Setting {
    public final SharedPreferences preferences;
    public final String key;
    public final int defaultValue;

    public Setting(SharedPreferences preferences, String key, int defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public Object getValue() {
        return preferences.getInt(key, defaultValue);
    }

    /**
     * The value must be a Number and is narrowed by intValue, so 2.9 is stored as 2; apply commits
     * the edit in the background.
     */
    public void setValue(Object value) {
        preferences.edit().putInt(key, ((Number) value).intValue()).apply();
    }
}
