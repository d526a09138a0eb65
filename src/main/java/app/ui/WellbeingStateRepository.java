/*
 * Reads one boolean preference on each call. When the key is absent, the user counts as not
 * enrolled, and nothing here writes the key.
 */
package app.ui;

import android.content.SharedPreferences;

/**
 * Whether the user joined the wellbeing initiative.
 */
public class WellbeingStateRepository {
    public final SharedPreferences preferences;

    public WellbeingStateRepository(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean isEnrolled() {
        return preferences.getBoolean("dralalio.launcher.key.WELLBEING_INITIATIVE_ENROLLED", false);
    }
}
