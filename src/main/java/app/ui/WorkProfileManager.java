package app.ui;

import android.content.Context;

/**
 * Handles the apps of a work profile next to the personal ones.
 */
public class WorkProfileManager {
    /**
     * The context passed in, kept as is for the manager's lifetime.
     */
    public final Context context;

    public WorkProfileManager(Context context) {
        this.context = context;
    }
}
