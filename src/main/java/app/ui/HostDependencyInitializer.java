/*
 * Builds one lazily created dependency of a HostContext, picked by kind: some are looked up in the
 * host's dependency scope, others are shared instances, new objects or preference stores.
 */
package app.ui;

import android.content.Context;

/**
 * Builds one of a screen's lazy dependencies; the kind says which (see HostContext's fields).
 */
public final class HostDependencyInitializer implements Executable {
    public final HostContext host;
    public final int kind;

    public HostDependencyInitializer(HostContext host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object create() {
        switch (kind) {
            case 0:
                return DependencyScopes.of(host).get(ClassRef.of(dralalio.launcher.theming.ThemeManager.class), null, null);
            case 1:
                return ActivityRegistry.INSTANCE;
            case 2:
                return new LauncherViewModel(host);
            case 3:
                // Opens the file PreferenceManager uses by default, the package name plus
                // "_preferences", in private mode.
                return host.getSharedPreferences(host.getPackageName() + "_preferences", Context.MODE_PRIVATE);
            case 4:
                return new ResultsHolderImpl();
            case 5:
                return new PermissionDispatcher();
            case 6:
                return DependencyScopes.of(host).get(ClassRef.of(ErrorReporter.class), null, null);
            default:
                // Any kind other than 0 to 6 lands here.
                return new TermsPolicy(host.getPreferences());
        }
    }
}
