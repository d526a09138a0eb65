package app.ui;

import android.content.Context;

/**
 * Reads a backup back into the launcher's settings and layout.
 */
public class RestoreManager {
    /**
     * Held for the manager's whole lifetime.
     */
    public final Context context;

    public RestoreManager(Context context) {
        this.context = context;
    }
}
