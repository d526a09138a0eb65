package app.ui;

import android.content.SharedPreferences;

/**
 * Keeps the apps the user has hidden; also bound as HiddenAppsSource.
 */
public class HiddenAppsRepository implements HiddenAppsSource {
    public final SharedPreferences preferences;

    /**
     * Keeps the given preferences; nothing is read at construction.
     */
    public HiddenAppsRepository(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
