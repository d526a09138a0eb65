package app.ui;

import android.content.Context;

/**
 * Decides when to ask the user to rate the app.
 */
public class ReviewPrompter {
    /**
     * Held for the prompter's whole lifetime.
     */
    public final Context context;

    public ReviewPrompter(Context context) {
        this.context = context;
    }
}
