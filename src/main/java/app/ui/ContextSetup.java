package app.ui;

import android.content.Context;

/**
 * Runs before a screen attaches its base context.
 */
public final class ContextSetup {
    private ContextSetup() {
    }

    /**
     * Checks that the app's bindings are loaded, since the screen's theme and dependencies come
     * from them.
     */
    public static void prepare(Context context) {
        // This is called only for its side effect; the returned value is not used.
        DependencyScopes.of(context);
    }
}
