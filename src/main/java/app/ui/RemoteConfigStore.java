package app.ui;

import android.content.Context;

/**
 * Keeps the configuration values the app receives from its backend.
 */
public class RemoteConfigStore {
    public final Context context;

    public RemoteConfigStore(Context context) {
        // Keeps the context as passed, for the whole life of the store.
        this.context = context;
    }
}
