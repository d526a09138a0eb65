/*
 * Keeps the icon assistant's on/off flag in preferences and in a field loaded once at
 * construction; the autocorrect flag is read from preferences on demand.
 */
package app.ui;

import android.content.SharedPreferences;

/**
 * The icon assistant's settings as stored: whether it is on, and whether it autocorrects icons.
 */
public class SettingsImpl implements AssistantSettings {
    public static final String KEY_ENABLED = "dralalio.launcher.key.ICON_ASSISTANT_ENABLED";
    public static final String KEY_AUTOCORRECT = "dralalio.launcher.key.ICON_ASSISTANT_AUTOCORRECT";

    public final SharedPreferences preferences;
    public boolean enabled;

    public SettingsImpl(SharedPreferences preferences) {
        this.preferences = preferences;
        this.enabled = preferences.getBoolean(KEY_ENABLED, false);
    }

    /**
     * Read fresh on each call, and true when the key was never stored.
     */
    public boolean isAutocorrectEnabled() {
        return preferences.getBoolean(KEY_AUTOCORRECT, true);
    }

    /**
     * The field changes before the background apply, so readers of enabled see the new value at
     * once.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        preferences.edit().putBoolean(KEY_ENABLED, enabled).apply();
    }
}
