package app.ui;

import android.content.Context;

/**
 * Follows whether the soft keyboard is shown.
 */
public class KeyboardTracker {
    /**
     * The context is kept exactly as given.
     */
    public final Context context;

    public KeyboardTracker(Context context) {
        this.context = context;
    }
}
