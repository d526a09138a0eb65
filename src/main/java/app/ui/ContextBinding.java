package app.ui;

import android.content.Context;

/**
 * A binding that gives a context; kind 1 is the application context.
 */
public final class ContextBinding {
    public final Context context;
    public final int kind;

    public ContextBinding(Context context, int kind) {
        this.context = context;
        // kind only labels the binding; the context is stored as passed.
        this.kind = kind;
    }
}
