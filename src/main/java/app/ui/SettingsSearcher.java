package app.ui;

import android.content.Context;

/**
 * Finds the launcher's and the system's settings for the search.
 */
public class SettingsSearcher implements FilterKindFourteen {
    /**
     * The context used to look up settings, held as given.
     */
    public final Context context;

    public SettingsSearcher(Context context) {
        this.context = context;
    }
}
