package app.ui;

import android.content.Context;

import dralalio.launcher.core.LauncherApplication;

/**
 * Finds the injector that holds the app's bindings, for code that has only a context.
 */
public final class DependencyScopes {
    private DependencyScopes() {
    }

    /**
     * The context is not read; the bindings come from the application's static injector.
     */
    public static Injector of(Context context) {
        Injector injector = LauncherApplication.injector;
        // Throws rather than returning null when called before the application has set it.
        if (injector == null) {
            throw new IllegalStateException("The app's bindings are not loaded; LauncherApplication has not started");
        }
        return injector;
    }
}
