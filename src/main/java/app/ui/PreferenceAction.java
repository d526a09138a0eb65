package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import dralalio.launcher.settings.SettingsActivity;

/**
 * "What's new" buttons that work with the app's preferences, applied to the Context the list is
 * shown in: 10 (summer update 2024) notes that the update was looked at and opens the settings.
 */
public final class PreferenceAction implements Function {
    public final int kind;
    public final SharedPreferences preferences;

    public PreferenceAction(int kind, SharedPreferences preferences) {
        this.kind = kind;
        this.preferences = preferences;
    }

    @Override
    public Object apply(Object arg) {
        // Any kind other than 10 fails at once instead of doing nothing.
        if (kind != 10) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        // arg must be a Context, or the cast throws.
        Context context = (Context) arg;
        // apply writes to disk in the background, but reads see the flag at once, before the
        // settings screen opens.
        preferences.edit().putBoolean("summer_update_24_seen", true).apply();
        context.startActivity(new Intent(context, SettingsActivity.class));
        return Defaults.UNIT;
    }
}
