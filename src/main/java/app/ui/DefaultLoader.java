package app.ui;

import android.content.Context;

/**
 * Loaders used when an item gives none. Kind 9 loads nothing.
 */
public final class DefaultLoader implements ContextFunction {
    public final int kind;

    public DefaultLoader(int kind) {
        this.kind = kind;
    }

    @Override
    public Object load(Context context) {
        switch (kind) {
            // Every kind, 9 included, returns null, meaning nothing is loaded.
            default:
                return null;
        }
    }
}
