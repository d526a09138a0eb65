package app.ui;

import android.content.Context;

/**
 * Starts activities for intents, reporting the ones that cannot be started.
 */
public class IntentLauncher {
    /**
     * The context activities are started from; set once.
     */
    public final Context context;

    public IntentLauncher(Context context) {
        this.context = context;
    }
}
