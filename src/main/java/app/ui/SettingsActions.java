package app.ui;

import android.content.SharedPreferences;

/**
 * Changes the stored settings.
 */
public abstract class SettingsActions {
    /** Runs change with an editor of the repository's preferences, then applies it. */
    public static void update(SettingsRepository repository, Function change) {
        SharedPreferences.Editor editor = repository.preferences.edit();
        change.apply(editor);
        editor.apply();
    }
}
