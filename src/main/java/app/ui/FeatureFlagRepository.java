package app.ui;

import android.content.SharedPreferences;

/**
 * The feature flags the user or a debug build turned on, kept in preferences.
 */
public class FeatureFlagRepository {
    public final SharedPreferences preferences;

    public FeatureFlagRepository(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean isEnabled(String flag) {
        // The key is the flag name after the "dralalio.launcher.flag." prefix, and a flag never
        // set reads as off.
        return preferences.getBoolean("dralalio.launcher.flag." + flag, false);
    }
}
