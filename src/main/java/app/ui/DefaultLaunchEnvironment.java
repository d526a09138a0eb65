package app.ui;

import android.content.Context;

/**
 * What items launch with: the context, the background scope, launch statistics and reporting,
 * error handling, the dialog host, the shortcut service, users, permissions, Sesame and the
 * custom action handler.
 */
public class DefaultLaunchEnvironment implements LaunchEnvironment {
    /**
     * Holding an Activity here keeps it alive with this environment.
     */
    public final Context context;
    public final BackgroundRunner scope;
    public final LaunchStats launchStats;
    public final ErrorHandler errorHandler;
    public final SharedContract contract;
    /**
     * Lazy, so the reporter is built only when first asked for.
     */
    public final LazyValue reporterProvider;
    public final ShortcutSupport shortcutSupport;
    public final UserSource userProvider;
    public final RefundFilter permissions;
    /**
     * Typed as Object; users cast it to what they expect.
     */
    public final Object sesame;
    public final CustomActionHandler customActionHandler;

    public DefaultLaunchEnvironment(Context context, BackgroundRunner scope, LaunchStats launchStats, ErrorHandler errorHandler, SharedContract contract, LazyValue reporterProvider, ShortcutSupport shortcutSupport, UserSource userProvider, RefundFilter permissions, Object sesame, CustomActionHandler customActionHandler) {
        this.context = context;
        this.scope = scope;
        this.launchStats = launchStats;
        this.errorHandler = errorHandler;
        this.contract = contract;
        this.reporterProvider = reporterProvider;
        this.shortcutSupport = shortcutSupport;
        this.userProvider = userProvider;
        this.permissions = permissions;
        this.sesame = sesame;
        this.customActionHandler = customActionHandler;
    }

    /** Reports a done launch of item from source; flags are not read. */
    public void onLaunched(LaunchReporter reporter, AppInfo item, LaunchSource source, int flags) {
        // Uses the reporter passed in, not reporterProvider; runs on the caller's thread.
        reporter.report(item, source);
    }
}
