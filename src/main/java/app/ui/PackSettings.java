package app.ui;

import android.content.SharedPreferences;

/**
 * The icon pack setting: the package of the icon pack in use, or "" for the system icons.
 */
public class PackSettings {
    public static final String KEY = "dralalio.launcher.key.ICON_PACK";

    public final SharedPreferences preferences;

    public PackSettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String currentPack() {
        // A missing key returns the default, the same as choosing the system icons.
        return preferences.getString(KEY, "");
    }
}
