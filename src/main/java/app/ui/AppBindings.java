/*
 * Builds the app's dependency Component. Each TYPES row becomes one SINGLE binding whose
 * ConstructorFactory builds the row's first class, and each later class in that row is bound to
 * the same binding, so all its keys resolve to one instance. After the table, some keys get
 * hand-written factories instead: fixed values such as 0, the process UserHandle, a system clock,
 * the IO dispatcher, no-flag FeatureFlags, a CalendarQuery and a supervisor scope. A FACTORY
 * binding also hands out the RecentAppsRepository for NougatShortcutController and ShortcutHost.
 */
package app.ui;

/**
 * The types that the registry's factories and the screens ask for and that no declaration binds:
 * each is a single, bound under its own type (and the type it stands for, where one is given),
 * built by a ConstructorFactory.
 */
public final class AppBindings {
    /**
     * Row shape: element 0 is both the class that gets constructed and its own key, and elements 1
     * and on are extra keys for that instance. For example, {BillingManager.class, Billing.class}
     * makes a request for Billing return the BillingManager. Every row needs at least one class,
     * because create reads types[0] without checking.
     */
    private static final Class[][] TYPES = {
        {DataRepository.class}, {DeviceFilter.class}, {GestureFilter.class}, {InvoiceFilter.class},
        {LocaleFilter.class}, {Navigator.class}, {PaymentSource.class}, {ScreenSource.class},
        {SequenceSource.class}, {SessionTracker.class}, {SettingsStore.class}, {ShortcutCache.class},
        {dralalio.launcher.niagarald.NiagaraldManagerImpl.class, ShortcutStore.class}, {StatusNotifier.class}, {SubscriptionFilter.class}, {SyncStore.class},
        {dralalio.launcher.categorization.CategorizationManager.class},
        {SerializableTagImpl.class, SerializableTag.class}, {SharedContractImpl.class, SharedContract.class, ActivityHost.class},
        {UserProvider.class, UserSource.class}, {PurchaseFilter.class}, {PurchaseRepository.class},
        {ReceiptFilter.class}, {ReceiptSource.class}, {RecentSource.class}, {ShortcutEnvironment.class},
        {StateStore.class}, {SyncScheduler.class}, {TouchSource.class}, {ItemRepository.class, ActionMarker.class},
        {WeatherHost.class}, {AppCache.class}, {BillingManager.class, Billing.class}, {RefundFilter.class}, {SaveSlotLoader.class},
        {ShortcutDispatcher.class}, {ShortcutResolver.class}, {SyncClient.class}, {SyncFilter.class},
        {ThemeSource.class}, {WeatherConfig.class}, {EmailFilter.class}, {ItemScope.class},
        {ShortcutFilter.class}, {ThreadPool.class}, {CalendarFilter.class}, {Owner.class}, {PermissionDispatcher.class},
        {CalendarHelper.class}, {LocationRepository.class}, {RowMapper.class}, {WeatherApi.class},
        {AppSession.class}, {TickSource.class}, {ShortcutLauncher.class, ShortcutHandler.class},
        {CustomActionInfo.class}, {SampleWeatherSource.class}, {ItemIcon.class}, {PermissionTracker.class},
        {ErrorHandlerImpl.class, ErrorHandler.class}, {ValueFormatter.class}, {ProviderRegistry.class}, {WeatherIcons.class},
        {ChannelNotifier.class}, {SettingsSourceImpl.class, SettingsSource.class}, {ValueHolder.class},
        {Analytics.class}, {CalendarConfig.class}, {ShortcutHistory.class}, {WidgetState.class}, {WidgetUpdater.class},
        {CalendarStore.class}, {LayoutSource.class}, {Scheduler.class}, {SectionProvider.class},
        {PackageWatcher.class}, {Dispatcher.class}, {Reporter.class}, {PowerSource.class},
        // What the screens and the debug report inject.
        {ActivityTracker.class}, {AnalyticsManager.class}, {AppListLoader.class}, {BillingRepository.class},
        {DialogHostImpl.class, DialogHost.class}, {DefaultErrorReporter.class, ErrorReporter.class},
        {FavoritesLayoutImpl.class, FavoritesLayout.class}, {FeatureFlagRepository.class}, {FlowProvider.class},
        {dralalio.launcher.text.FontManagerImpl.class, FontManager.class}, {IconAssistant.class},
        {IconAssistantService.class}, {LicenseRepository.class}, {NextAlarmSource.class},
        {OnboardingStateImpl.class, OnboardingState.class}, {PackageChecker.class}, {PreviewDownloader.class},
        {ReferrerProvider.class}, {ScreenGuideImpl.class, ScreenGuide.class}, {ScreenRoutes.class},
        {TaskDispatcher.class}, {ThemeCache.class}, {ThemeState.class}, {TimeProvider.class}, {UpgradePrompt.class},
        {VeProvider.class}, {app.WallpaperApplier.class}, {app.WallpaperDownloader.class},
    };

    /**
     * Not instantiable; create is the only entry point.
     */
    private AppBindings() {
    }

    /**
     * Each call makes a new Component, fills it in TYPES order, then adds the hand-written
     * bindings and returns it.
     */
    public static Component create() {
        Component component = new Component();
        for (Class[] types : TYPES) {
            // The returned binding is kept so each alias below reuses this one factory.
            ProvidedInstance binding = Bindings.create(new Descriptor(ClassKey.of(types[0]), null, new ConstructorFactory(types[0]), Descriptor.SINGLE), component);
            for (int i = 1; i < types.length; i++) {
                // Starts at 1 because element 0 was registered just above; a one-element row skips
                // this loop.
                TypeBinder.bind(new RegisteredBinding(component, binding), ClassKey.of(types[i]));
            }
        }
        // The count that ServiceFactory's Counter starts from.
        Bindings.create(new Descriptor(ClassKey.of(Integer.class), null, (injector, scope) -> 0, Descriptor.SINGLE), component);
        // The user that the app process runs as, from Process.myUserHandle.
        Bindings.create(new Descriptor(ClassKey.of(android.os.UserHandle.class), null, (injector, scope) -> android.os.Process.myUserHandle(), Descriptor.SINGLE), component);
        // Clock.systemDefaultZone captures the default zone when the factory runs, so a later zone
        // change is not seen by this instance.
        Bindings.create(new Descriptor(ClassKey.of(java.time.Clock.class), null, (injector, scope) -> java.time.Clock.systemDefaultZone(), Descriptor.SINGLE), component);
        // Code asking for a plain CoroutineDispatcher gets Dispatchers.IO, meant for blocking disk
        // and network work.
        Bindings.create(new Descriptor(ClassKey.of(kotlinx.coroutines.CoroutineDispatcher.class), null, (injector, scope) -> kotlinx.coroutines.Dispatchers.getIO(), Descriptor.SINGLE), component);
        // The registry's shortcut controller, under its own type and the host type.
        TypeBinder.bind(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(NougatShortcutController.class), null,
                (injector, scope) -> ((Injector) injector).get(ClassKey.of(RecentAppsRepository.class), null, null), Descriptor.FACTORY), component)), ClassKey.of(ShortcutHost.class));
        // No feature flag set.
        Bindings.create(new Descriptor(ClassKey.of(FeatureFlags.class), null, (injector, scope) -> new FeatureFlags(0L), Descriptor.SINGLE), component);
        // The query's start is System.currentTimeMillis at the moment the factory runs, so as a
        // SINGLE binding it keeps that start time instead of moving with the clock.
        Bindings.create(new Descriptor(ClassKey.of(CalendarQuery.class), null, (injector, scope) -> CalendarQuery.upcoming(System.currentTimeMillis()), Descriptor.SINGLE), component);
        // The application-wide scope that the settings sections run their work in.
        Bindings.create(new Descriptor(ClassKey.of(kotlinx.coroutines.CoroutineScope.class), null,
                (injector, scope) -> kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getDefault())), Descriptor.SINGLE), component);
        return component;
    }
}
