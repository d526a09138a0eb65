package app.ui;

import android.content.Context;

/**
 * Tracks the runtime permissions the launcher holds and asks for.
 */
public class PermissionManager {
    /**
     * The context is kept for the object's whole life.
     */
    public final Context context;

    public PermissionManager(Context context) {
        this.context = context;
    }
}
