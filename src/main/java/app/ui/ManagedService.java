package app.ui;

import android.content.Context;

/**
 * The service that the shared ServiceComponent provides, bound to the application context.
 */
public final class ManagedService {
    /**
     * The application context the shared service is bound to.
     */
    public final Context context;

    public ManagedService(Context context) {
        this.context = context;
    }
}
