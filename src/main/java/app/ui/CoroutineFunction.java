package app.ui;

import android.content.Context;

/**
 * The link-opening click action under the name the invite sheet uses.
 */
public final class CoroutineFunction extends LinkClickHandler {
    public CoroutineFunction(int kind, Context context, String url) {
        // All behaviour comes from LinkClickHandler; kind, context and url pass through unchanged.
        super(kind, context, url);
    }
}
