package dralalio.launcher.theming;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import app.ui.AppPreferences;
import app.ui.BooleanPreference;
import app.ui.ThemeSource;

/**
 * The app's theme: whether it is dark now (the system's night mode), and the setting for a black
 * rather than dark grey background.
 */
public class ThemeController extends ThemeSource {
    public final Context context;
    public final SharedPreferences preferences;
    public final BooleanPreference darkThemeToggle;

    public ThemeController(Context context) {
        this.context = context;
        this.preferences = AppPreferences.of(context);
        // Shares its key with ThemeManagerImpl, so both read the same stored setting; defaults to
        // false.
        this.darkThemeToggle = new BooleanPreference(preferences, ThemeManagerImpl.KEY_USE_BLACK_BACKGROUND, false);
    }

    public ThemeSnapshot current() {
        // Dark follows only the system's night-mode bits, not any app setting.
        boolean dark = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        // The black-background setting matters only when dark; light always gets 0xFFFFFBFE.
        int background = dark ? (darkThemeToggle.get() ? 0xFF000000 : 0xFF1B1B1F) : 0xFFFFFBFE;
        int foreground = dark ? 0xFFE4E2E6 : 0xFF1B1B1F;
        // Background at index 0, foreground at index 1.
        return new ThemeSnapshot(dark, new int[]{background, foreground});
    }
}
