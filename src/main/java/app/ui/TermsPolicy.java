package app.ui;

import android.content.SharedPreferences;

/**
 * Says whether the user must accept the terms before using the app's screens.
 */
public final class TermsPolicy {
    public static final String KEY_ACCEPTANCE_REQUIRED = "dralalio.launcher.key.TERMS_ACCEPTANCE_REQUIRED";

    public final SharedPreferences preferences;

    public TermsPolicy(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean requiresAcceptance() {
        // An unset key reads as false: no acceptance is required until something writes true.
        return preferences.getBoolean(KEY_ACCEPTANCE_REQUIRED, false);
    }
}
