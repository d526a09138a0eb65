package app.ui;

import android.content.Context;

/**
 * The settings of the navigation bar's look.
 */
public class NavigationBarSettings {
    public final Context context;

    /**
     * Stores the Context as given; nothing else is set up here.
     */
    public NavigationBarSettings(Context context) {
        this.context = context;
    }
}
