package app.ui;

import android.content.SharedPreferences;

/**
 * The icon assistant's switches: whether the user enabled it and whether it is active now.
 */
public class IconAssistant {
    public final SharedPreferences preferences;

    public IconAssistant(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Both switches read false until stored; only the active switch is written here.
     */
    public boolean getEnabled() {
        return preferences.getBoolean("dralalio.launcher.key.ICON_ASSISTANT_ENABLED", false);
    }

    public boolean isActive() {
        return preferences.getBoolean("dralalio.launcher.key.ICON_ASSISTANT_ACTIVE", false);
    }

    public void setActive(boolean active) {
        // apply() updates memory at once and writes to disk in the background.
        preferences.edit().putBoolean("dralalio.launcher.key.ICON_ASSISTANT_ACTIVE", active).apply();
    }
}
