/*
 * create casts its first argument to Injector, ignores scope and switches on the kind fixed at
 * construction. Kinds 11 to 29 each build one type: most take a Context or preferences fetched
 * through ProviderKey helpers, 27 and 29 take nothing, and 19 takes a StatusBarSettings looked up
 * by class key. Any other kind, including 0 to 10, is accepted by the constructor but throws
 * IllegalStateException when create runs. Each call constructs a new object.
 */
package app.ui;

/**
 * Builds the instances of the single bindings that Dispatcher kinds 5 and 24 declare with
 * SingletonFactories(n): the number picks the type, and its constructor arguments come from the
 * injector.
 */
public final class SingletonFactories implements ContinuationFunction {
    public final int kind;

    public SingletonFactories(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create(Object injectorArg, Object scope) {
        // An argument that is not an Injector fails here with a ClassCastException before any case
        // is chosen.
        Injector injector = (Injector) injectorArg;
        switch (kind) {
            case 11:
                return new InviteServiceImpl(ProviderKey.context(injector));
            case 12:
                return new LicenseServiceImpl(ProviderKey.context(injector));
            case 13:
                return new AccountRepository(ProviderKey.context(injector));
            case 14:
                return new AccountStore(ProviderKey.context(injector));
            case 15:
                return new HiddenAppsRepository(ProviderKey.preferences(injector));
            case 16:
                return new AppLabelRepository(ProviderKey.preferences(injector));
            case 17:
                return new IconPackRepository(ProviderKey.context(injector));
            case 18:
                return new WallpaperRepository(ProviderKey.context(injector));
            case 19:
                // The monitor reports the battery to the status bar settings it is built for.
                return new BatteryMonitor((StatusBarSettings) injector.get(ClassKey.of(StatusBarSettings.class), null, null));
            case 20:
                return new GestureRepository(ProviderKey.preferences(injector));
            case 21:
                return new IconLoader(ProviderKey.context(injector));
            case 22:
                return new NotificationRepository(ProviderKey.context(injector));
            case 23:
                return new WidgetRepository(ProviderKey.context(injector));
            case 24:
                return new LauncherAppsSource(ProviderKey.context(injector));
            case 25:
                return new ProfileRepository(ProviderKey.context(injector));
            case 26:
                return new ContactRepository(ProviderKey.context(injector));
            case 27:
                // Built with no injector lookup at all, as is case 29.
                return new CalendarRepository();
            case 28:
                return new MediaRepository(ProviderKey.context(injector));
            case 29:
                return new FavoritesRepository();
            // For example, kind 30 fails with the message "No SingletonFactories case 30".
            default:
                throw new IllegalStateException("No SingletonFactories case " + kind);
        }
    }
}
