package app.ui;

import android.content.Context;

/**
 * Follows the device language for the launcher's texts and sorting.
 */
public class LocaleManager {
    public final Context context;

    public LocaleManager(Context context) {
        // The context is kept as given.
        this.context = context;
    }
}
