/*
 * create switches on the kind fixed at construction and builds one type per case, from 0 to 29.
 * Cases 0 and 11 resolve several typed dependencies from the injector, cases 1 to 18 and 28 need
 * only the Context from the context helper, and the rest are built with no arguments. Any kind
 * outside 0 to 29 throws IllegalStateException when create runs, not at construction. Each call
 * constructs a new instance, and scope is never read.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Builds the instances of the bindings that ServiceRegistry (kinds 0 to 18) and
 * DispatchFunction kind 15 (kinds 19 to 29) create with Slot(n): the number picks the type, and
 * the constructor arguments come from the injector.
 */
public final class Slot implements ContinuationFunction {
    public final int kind;

    public Slot(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create(Object injectorArg, Object scope) {
        // An argument that is not an Injector fails here with a ClassCastException.
        Injector injector = (Injector) injectorArg;
        switch (kind) {
            case 0: {
                // The constructor that ServiceFactory also builds a SubscriptionManager with.
                LocaleFilter localeFilter = (LocaleFilter) injector.get(ClassKey.of(LocaleFilter.class), null, null);
                // Each dependency is resolved by its class key with the other two arguments null,
                // in the order they are written, and passed to the constructor in that same order.
                BackgroundRunner runner = (BackgroundRunner) injector.get(ClassKey.of(BackgroundRunner.class), null, null);
                PurchaseRepository purchases = (PurchaseRepository) injector.get(ClassKey.of(PurchaseRepository.class), null, null);
                Billing billing = (Billing) injector.get(ClassKey.of(Billing.class), null, null);
                return new SubscriptionManager(localeFilter, runner, purchases, billing);
            }
            case 1:
                return new PurchaseVerifier(context(injector));
            case 2:
                return new SearchIndex(context(injector));
            case 3:
                return new LicenseChecker(context(injector));
            case 4:
                return new RemoteConfigStore(context(injector));
            case 5:
                return new ReviewPrompter(context(injector));
            case 6:
                return new ChangelogStore(context(injector));
            case 7:
                return new DebugSettings(context(injector));
            case 8:
                return new ExperimentStore(context(injector));
            case 9:
                return new LogCollector(context(injector));
            case 10:
                return new AccountStore(context(injector));
            // SessionStore takes its SharedPreferences from the injector by class key, not from a
            // Context.
            case 11: {
                SessionTracker session = (SessionTracker) injector.get(ClassKey.of(SessionTracker.class), null, null);
                SharedPreferences preferences = (SharedPreferences) injector.get(ClassKey.of(SharedPreferences.class), null, null);
                return new SessionStore(session, preferences);
            }
            case 12:
                return new DownloadTracker(context(injector));
            case 13:
                return new UsageStatsRepository(context(injector));
            case 14:
                return new WidgetHostManager(context(injector));
            case 15:
                return new WallpaperController(context(injector));
            case 16:
                return new GestureSettings(context(injector));
            case 17:
                return new FolderRepository(context(injector));
            case 18:
                return new HiddenAppsStore(context(injector));
            // Kinds 19 to 27 and 29 make no injector lookup; 28 is the only kind from 19 upward
            // that needs a Context.
            case 19:
                return new Task38();
            case 20:
                return new Task40();
            case 21:
                return new Task41();
            case 22:
                return new Task42();
            case 23:
                return new Task47();
            case 24:
                return new Task03();
            case 25:
                return new Task04();
            case 26:
                return new Task15();
            case 27:
                return new Task17();
            case 28:
                return new LocationPresenter(context(injector));
            case 29:
                return new Task25();
            // For example, kind -1 or 30 fails with "No Slot case " followed by that number.
            default:
                throw new IllegalStateException("No Slot case " + kind);
        }
    }

    /**
     * Every case that takes a Context resolves it here by class key with two null arguments, so
     * all of them share one lookup.
     */
    private static Context context(Injector injector) {
        return (Context) injector.get(ClassKey.of(Context.class), null, null);
    }
}
