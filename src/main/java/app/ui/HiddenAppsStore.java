package app.ui;

import android.content.Context;

/**
 * Keeps the apps the user hid from the app drawer.
 */
public class HiddenAppsStore {
    public final Context context;

    /**
     * Only stores the context; nothing is read from it here.
     */
    public HiddenAppsStore(Context context) {
        this.context = context;
    }
}
