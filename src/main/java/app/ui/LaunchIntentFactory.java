package app.ui;

import android.content.Context;

/**
 * Builds the intents that start apps and shortcuts.
 */
public class LaunchIntentFactory {
    public final Context context;

    /**
     * Only stores the context; no intent is built at construction.
     */
    public LaunchIntentFactory(Context context) {
        this.context = context;
    }
}
