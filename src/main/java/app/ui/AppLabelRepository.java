package app.ui;

import android.content.SharedPreferences;

/**
 * Keeps the labels the user gave apps; also bound as AppLabelSource.
 */
public class AppLabelRepository implements AppLabelSource {
    public final SharedPreferences preferences;

    public AppLabelRepository(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
