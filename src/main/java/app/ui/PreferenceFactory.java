/*
 * A static factory with no instances; createBool wraps a preferences key and its default in a
 * BoolPreference.
 */
package app.ui;

import android.content.SharedPreferences;

/**
 * Makes typed preference accessors.
 */
public final class PreferenceFactory {
    private PreferenceFactory() {
    }

    public static BoolPreference createBool(SharedPreferences preferences, String key, boolean defaultValue) {
        return new BoolPreference(preferences, key, defaultValue);
    }
}
