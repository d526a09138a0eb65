package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.R;
import dralalio.launcher.theming.ThemeManagerImpl;

/**
 * The colour mode settings: the names of the background colour modes (0 light, 1 dark, 2 follow
 * the system, 3 hybrid) and of the colour modes on the wallpaper (0 automatic, 1 light text,
 * 2 dark text). `listener` is the theme controller.
 */
public final class ColorModeSettings {
    /**
     * Changing this string loses values already stored under the old key.
     */
    public static final String KEY_BACKGROUND_COLOR_MODE = "dralalio.launcher.key.BACKGROUND_COLOR_MODE";

    public final Context context;
    public final SharedPreferences preferences;
    public final Object listener;

    public ColorModeSettings(Context context, Object listener) {
        this.context = context;
        this.preferences = AppPreferences.of(context);
        this.listener = listener;
    }

    /**
     * Any value other than 0, 1 and 3, including 2, is labelled as following the system.
     */
    public CharSequence getLabel(int mode) {
        switch (mode) {
            case 0:
                return context.getText(R.string.color_mode_light);
            case 1:
                return context.getText(R.string.color_mode_dark);
            case 3:
                return context.getText(R.string.background_color_hybrid);
            default:
                return context.getText(R.string.color_mode_system);
        }
    }

    /**
     * Any value other than 1 and 2, including 0, reads as automatic.
     */
    public CharSequence getSummary(int mode) {
        switch (mode) {
            case 1:
                return context.getText(R.string.text_color_light);
            case 2:
                return context.getText(R.string.text_color_dark);
            default:
                return context.getText(R.string.text_color_automatic);
        }
    }

    /**
     * Stores the colour mode on the wallpaper (the home text colour mode).
     */
    public void setWallpaperColorMode(int mode) {
        // The value goes under the theme manager's dark-text key. apply writes asynchronously and
        // reports no failure.
        preferences.edit().putInt(ThemeManagerImpl.KEY_DARK_TEXT_MODE, mode).apply();
    }
}
