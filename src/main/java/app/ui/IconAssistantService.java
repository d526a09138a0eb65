package app.ui;

import android.content.SharedPreferences;

/**
 * Runs the icon assistant: restore records the mode it runs in and when it last ran.
 */
public class IconAssistantService {
    public final SharedPreferences preferences;

    public IconAssistantService(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void restore(FeatureFlagRepository flags, IconAssistantMode mode) {
        // One edit writes both keys together; the mode is stored by name and the time as epoch
        // milliseconds.
        preferences.edit()
                .putString("dralalio.launcher.key.ICON_ASSISTANT_MODE", mode.name())
                .putLong("dralalio.launcher.key.ICON_ASSISTANT_LAST_RUN", System.currentTimeMillis())
                .apply();
    }
}
