package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;

/**
 * The home screen's music section: whether it is on, the access it needs (to see which media
 * plays) and the picking of its music apps.
 */
public class MediaSectionController {
    /**
     * Stored preference keys: renaming either key loses the value the user already saved under it.
     */
    public static final String KEY_ENABLED = "dralalio.launcher.key.MEDIA_SECTION_ENABLED";
    public static final String KEY_INTRO_SHOWN = "dralalio.launcher.key.MUSIC_APPS_INTRO_SHOWN";

    public final SharedPreferences preferences;
    /** Opens the settings where the user grants access to media notifications. */
    public final PermissionAsker sectionState = activity ->
            HostActivities.start(activity, new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
    /** Shows the picker of music apps; given the activity. */
    public final Function appPicker;

    public MediaSectionController(SharedPreferences preferences, Function appPicker) {
        this.preferences = preferences;
        this.appPicker = appPicker;
    }

    /** Turns the section on and lets the user pick its apps. */
    public void selectApps(Activity activity) {
        // The section is turned on before the picker opens, and stays on even if nothing is
        // picked.
        preferences.edit().putBoolean(KEY_ENABLED, true).apply();
        // With no picker, selecting apps only turns the section on.
        if (appPicker != null) {
            appPicker.apply(activity);
        }
    }

    /** Records that the introduction was seen. */
    public void dismissIntro() {
        // Only ever set to true; nothing here sets it back.
        preferences.edit().putBoolean(KEY_INTRO_SHOWN, true).apply();
    }
}
