package app.ui;

import android.content.SharedPreferences;

/**
 * The item that the rename dialog renames, and where custom names are stored.
 */
public class PromptSource {
    public static final String KEY_PREFIX = "dralalio.launcher.key.CUSTOM_LABEL.";

    public final AppInfo item;
    public final SharedPreferences preferences;

    public PromptSource(AppInfo item, SharedPreferences preferences) {
        this.item = item;
        this.preferences = preferences;
    }

    /** Stores name as the item's label; a blank name removes the custom label. */
    public void rename(String name) {
        // The key includes package and name, so each component has its own label; the user is not
        // part of it.
        String key = KEY_PREFIX + item.packageName + "/" + item.name;
        // A null or blank name clears the label, so a stored label is never blank.
        if (name == null || name.trim().isEmpty()) {
            preferences.edit().remove(key).apply();
        } else {
            // Stored trimmed: " Mail " becomes "Mail".
            preferences.edit().putString(key, name.trim()).apply();
        }
    }

    public String customLabel() {
        // Must build the same key as rename; null when no custom label is stored.
        return preferences.getString(KEY_PREFIX + item.packageName + "/" + item.name, null);
    }
}
