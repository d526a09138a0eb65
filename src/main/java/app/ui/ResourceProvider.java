/*
 * Holds the SharedPreferences given at construction, for callers to read settings from.
 */
package app.ui;

import android.content.SharedPreferences;

/**
 * Gives the app's settings.
 */
public class ResourceProvider {
    public final SharedPreferences preferences;

    public ResourceProvider(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
