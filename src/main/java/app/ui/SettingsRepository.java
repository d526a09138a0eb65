package app.ui;

import android.content.SharedPreferences;

/**
 * The settings as stored in the preferences.
 */
public class SettingsRepository {
    public final SharedPreferences preferences;

    public SettingsRepository(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
