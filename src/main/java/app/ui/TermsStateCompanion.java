package app.ui;

import android.content.SharedPreferences;

/**
 * Reads whether a terms change is waiting for the user.
 */
public final class TermsStateCompanion {
    public static final String KEY_TERMS_PENDING = "dralalio.launcher.key.TERMS_PENDING";

    /**
     * True while changed terms wait to be shown to the user.
     */
    public static boolean isPending(SharedPreferences preferences) {
        // An absent key reads as false, so nothing is pending until it is written.
        return preferences.getBoolean(KEY_TERMS_PENDING, false);
    }
}
