package app.ui;

import android.content.Context;

/**
 * Gets the work manager for the application context.
 */
public final class WorkHost {
    /**
     * Stored as passed; the constructor does not call getApplicationContext itself.
     */
    public final Context appContext;

    public WorkHost(Context appContext) {
        this.appContext = appContext;
    }
}
