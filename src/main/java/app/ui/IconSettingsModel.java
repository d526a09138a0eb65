package app.ui;

import android.content.SharedPreferences;

/**
 * The icon style settings: the config being edited (in `config`) and where it is stored.
 */
public final class IconSettingsModel {
    public static final String KEY_ICON_STYLE = "dralalio.launcher.key.ANYCONS_CONFIG";

    public final SharedPreferences preferences;
    public final Frame config;
    /**
     * Which option was saved last (1 to 6).
     */
    public int lastSaved;

    public IconSettingsModel(SharedPreferences preferences, Frame config) {
        this.preferences = preferences;
        this.config = config;
    }

    /**
     * Stores the current config; option says which option changed.
     */
    public void save(int option) {
        // Recorded before writing, so it is set even when the write fails.
        lastSaved = option;
        // commit() writes synchronously, so the setting is on disk when save returns true.
        preferences.edit().putString(KEY_ICON_STYLE, String.valueOf(config.value)).commit();
    }
}
