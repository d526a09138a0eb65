package app.ui;

import android.content.SharedPreferences;

/**
 * Settings of the drawer search button: searching goes through Sesame while that setting is on
 * and Sesame is installed.
 */
public class FabSettings {
    public static final String KEY_SESAME_SEARCH = "dralalio.launcher.key.SESAME_SEARCH";

    public final SharedPreferences preferences;
    public final SesameBridgeImpl sesame;

    public FabSettings(SharedPreferences preferences, SesameBridgeImpl sesame) {
        this.preferences = preferences;
        this.sesame = sesame;
    }

    public boolean isEnabledForSearch() {
        // Off by default. The setting alone is not enough: Sesame must also be available at the
        // time of the call.
        return preferences.getBoolean(KEY_SESAME_SEARCH, false) && sesame.isAvailable();
    }
}
