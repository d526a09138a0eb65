package app.ui;

import android.content.SharedPreferences;

/**
 * Where the applied theme's id is stored.
 */
public final class ThemeStateStore {
    public final SharedPreferences preferences;

    public ThemeStateStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
