/*
 * create casts its first argument to Injector, fetches the Context from it by class key, and
 * constructs the object for the kind fixed at construction; the scope argument is ignored. Kinds
 * 10 through 18 are handled, and any other kind throws IllegalStateException. Each call builds a
 * new object or, for 14 and 15, asks the Context again.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;

/**
 * Builds the instances of the plain bindings that Dispatcher kind 24 declares with
 * ProviderKey(n): the number picks the type, and its constructor arguments come from the injector.
 */
public final class ProviderKey implements ContinuationFunction {
    public final int kind;

    public ProviderKey(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create(Object injectorArg, Object scope) {
        Injector injector = (Injector) injectorArg;
        switch (kind) {
            case 10:
                return new AppRepository(context(injector));
            case 11:
                return new AppCategoryRepository(context(injector));
            case 12:
                return new AppIndex(context(injector));
            case 13:
                return new Database(context(injector));
            case 14: {
                // The app's default preferences file.
                Context context = context(injector);
                // This name in private mode matches the file used by the framework's default
                // shared-preferences helper, so both read and write the same store.
                return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
            }
            case 15:
                return context(injector).getPackageManager();
            case 16:
                return new UsageStatsSource(context(injector));
            case 17:
                return new SearchIndex(context(injector));
            case 18:
                // The only case that needs nothing from the injector.
                return new ClockSource();
            default:
                throw new IllegalStateException("No ProviderKey case " + kind);
        }
    }

    /**
     * Every case that needs a Context gets it this way, passing null for the two extra lookup
     * arguments.
     */
    static Context context(Injector injector) {
        return (Context) injector.get(ClassKey.of(Context.class), null, null);
    }

    static SharedPreferences preferences(Injector injector) {
        return (SharedPreferences) injector.get(ClassKey.of(SharedPreferences.class), null, null);
    }
}
