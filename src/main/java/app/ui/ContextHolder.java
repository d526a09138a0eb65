package app.ui;

import android.content.Context;

/**
 * Holds a context.
 */
public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        // The context is stored as given and may be null.
        this.context = context;
    }

    /** The English abbreviated month names, as date-time formats write them. */
    public static final ContextHolder DEFAULT = new ContextHolder(null);
}
