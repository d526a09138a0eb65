package app.ui;

import android.content.SharedPreferences;

/**
 * The prompt about the changed terms; settings records what the user did with it.
 */
public final class TermsMigrationPrompt {
    /**
     * Set once; the prompt keeps nothing beyond these preferences.
     */
    public final SharedPreferences settings;

    public TermsMigrationPrompt(SharedPreferences settings) {
        this.settings = settings;
    }
}
