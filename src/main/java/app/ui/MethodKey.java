/*
 * Maps an integer chosen at registration to one concrete type and builds it when create is called.
 * Types that need Android services get the Context looked up from the injector; the rest are built
 * with no arguments. Each call returns a new object, and whether it is reused is up to the code
 * that calls create.
 */
package app.ui;

import android.content.Context;

/**
 * Builds the instances of the registry bindings that ServiceRegistry creates with
 * MethodKey(n): the number picks the type, and the constructor arguments come from the injector.
 */
public final class MethodKey implements ContinuationFunction {
    public final int kind;

    public MethodKey(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create(Object injectorArg, Object scope) {
        Injector injector = (Injector) injectorArg;
        // Cases run from 5 to 29 with no gaps; for example, kind 9 yields a new UnitConverter, and
        // kind 26 yields an IconRepository built with the injected Context.
        switch (kind) {
            case 5:
                return new NotificationRepository(context(injector));
            case 6:
                return new dralalio.launcher.analytics.AnalyticsTracker(context(injector));
            case 7:
                return new MusicController(context(injector));
            case 8:
                return new MediaSessionTracker(context(injector));
            case 9:
                return new UnitConverter();
            case 10:
                return new CurrencyConverter();
            case 11:
                return new FileSearcher(context(injector));
            case 12:
                return new SettingsSearcher(context(injector));
            case 13:
                return new HomeScreenViewModel();
            case 14:
                return new AppDrawerViewModel();
            case 15:
                return new AppRepository(context(injector));
            case 16:
                return new SearchViewModel();
            case 17:
                return new FolderViewModel();
            case 18:
                return new WidgetViewModel();
            case 19:
                return new DockViewModel();
            case 20:
                return new dralalio.launcher.text.TextFormatter(context(injector));
            case 21:
                return new OnboardingViewModel();
            case 22:
                return new ThemePickerViewModel();
            case 23:
                return new dralalio.launcher.theming.ThemeManagerImpl(context(injector));
            case 24:
                return new IconShapeViewModel();
            case 25:
                return new FontSettingsViewModel();
            case 26:
                return new IconRepository(context(injector));
            case 27:
                return new LayoutEditor();
            case 28:
                return new GridController();
            case 29:
                return new PageIndicatorController();
            // Any other number, such as 0 to 4 or 30, fails here at creation time and not when the
            // MethodKey is built, since the constructor accepts any int.
            default:
                throw new IllegalStateException("No MethodKey case " + kind);
        }
    }

    /**
     * Looks up the Context binding by its class key with both other arguments null; each case
     * calls this at most once, so a create call makes at most one lookup.
     */
    private static Context context(Injector injector) {
        return (Context) injector.get(ClassKey.of(Context.class), null, null);
    }
}
