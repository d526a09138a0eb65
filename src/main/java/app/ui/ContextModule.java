package app.ui;

import android.content.Context;

/**
 * Supplies the application context to a ServiceComponent.
 */
public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        // The context is stored as given.
        this.context = context;
    }
}
