package app.ui;

import android.content.Context;

/**
 * Hands out the shared ManagedService for a context (see DelayedLoader kind 19).
 */
public final class ManagerFactory {
    /**
     * The context that the shared ManagedService is looked up for.
     */
    public final Context context;

    public ManagerFactory(Context context) {
        this.context = context;
    }
}
