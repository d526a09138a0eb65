package app.ui;

import android.content.SharedPreferences;

/**
 * Web search suggestions, which turn on only after the user agreed to the privacy notice.
 */
public class TwoStageFilter {
    public static final String KEY = "dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS";

    public final SharedPreferences preferences;

    public TwoStageFilter(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean isEnabled() {
        // Off until confirm has run; the stored flag survives restarts.
        return preferences.getBoolean(KEY, false);
    }

    /** The user agreed: suggestions turn on. */
    public void confirm() {
        // apply writes to disk in the background, but isEnabled returns true at once.
        preferences.edit().putBoolean(KEY, true).apply();
    }
}
