package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

/**
 * The "pro tip" about themes: remembers whether the user opened the themes from it or dismissed
 * it, so it is shown once.
 */
public class ThemeTip {
    public static final String KEY_CHOICE = "dralalio.launcher.key.THEME_PRO_TIP_CHOICE";

    public final Context context;
    public final SharedPreferences preferences;

    public ThemeTip(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    /** Records the choice and opens the themes screen. */
    public void openThemes(View view) {
        // Recorded before the screen opens, so the tip counts as handled even if the start fails.
        preferences.edit().putString(KEY_CHOICE, "open").apply();
        // The activity is named by string, so renaming or moving it only shows up at run time.
        Intent intent = new Intent().setClassName(context, "dralalio.launcher.themes.ThemesActivity");
        // Prefers the view's context; falls back to the stored one when view is null.
        HostActivities.start(view != null ? view.getContext() : context, intent);
    }

    /** Records that the tip was dismissed. */
    public void dismiss() {
        preferences.edit().putString(KEY_CHOICE, "dismissed").apply();
    }
}
