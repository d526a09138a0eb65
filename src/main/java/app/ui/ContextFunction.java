package app.ui;

import android.content.Context;

/**
 * Loads a value with a context (e.g. the text of an item's hint).
 */
public interface ContextFunction {
    /**
     * A context is passed in on each call instead of held.
     */
    Object load(Context context);
}
