/*
 * Turns an integer id into one newly built service object. The single create method switches on
 * the id fixed at construction. It asks the injector argument for each constructor dependency by
 * its class key, casts each result and passes them to the matching constructor. The injector is
 * the only source of dependencies, and one factory instance always yields the same kind of object
 * because the id cannot change. Ids 0 to 28 each have their own branch, and every other value
 * falls through to the default branch.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.categorization.CategorizationManager;
import dralalio.launcher.play_store.PlayStoreManager;
import dralalio.launcher.savesystem.Database;

/**
 * Implements ContinuationFunction through create, so any code holding it as that interface gets
 * the object chosen by this instance's id. Being final, the class cannot be subclassed, so the
 * branch table below is the whole mapping.
 */
public final class ServiceFactory implements ContinuationFunction {
    /**
     * Chooses the branch taken by create. It is public and final, so any caller can read it and it
     * is fixed once the constructor runs. Values 0 to 28 each match a case, while any other value,
     * such as -1 or 29, selects the default branch.
     */
    public final int id;

    // Builds the dependency selected by id, resolving its constructor arguments from the injector.
    @Override
    public final Object create(Object injectorArg, Object scopeArg) {
        // The default label is written first, but Java takes it only when no case label matches,
        // so its position changes nothing. For example, id 7 goes to case 7 and id 100 goes to
        // default and builds a DefaultService.
        switch (this.id) {
            default: {
                // Both arguments arrive as Object, and every branch repeats these casts. Passing
                // anything else throws ClassCastException before any dependency is resolved.
                Injector injector = (Injector) injectorArg;
                Scope scope = (Scope) scopeArg;
                // Each lookup passes a class key and two null arguments, then casts the returned
                // Object. A result of the wrong type throws ClassCastException on that line.
                // Lookups run in the written order, so an exception from one stops all the lookups
                // after it.
                Context context = (Context) injector.get(ClassKey.of(Context.class), null, null);
                SharedPreferences sharedPreferences = (SharedPreferences) injector.get(ClassKey.of(SharedPreferences.class), null, null);
                // The default build needs only the context and the shared preferences, passed in
                // that order.
                return new DefaultService(context, sharedPreferences);
            }
            // Four lookups feed PreferencesController in the same order they are resolved. Each
            // value is passed by its local name, so moving a lookup line changes only when that
            // dependency is fetched, not which constructor slot it fills.
            case 0: {
                Injector injector = (Injector) injectorArg;
                Scope scope = (Scope) scopeArg;
                Context context = (Context) injector.get(ClassKey.of(Context.class), null, null);
                SharedPreferences sharedPreferences = (SharedPreferences) injector.get(ClassKey.of(SharedPreferences.class), null, null);
                DataRepository repository = (DataRepository) injector.get(ClassKey.of(DataRepository.class), null, null);
                SerializableTag serializableTag = (SerializableTag) injector.get(ClassKey.of(SerializableTag.class), null, null);
                return new PreferencesController(context, sharedPreferences, repository, serializableTag);
            }
            // InvoiceNotifier needs only a context and the invoice filter.
            case 1: {
                Injector injector = (Injector) injectorArg;
                Scope scope = (Scope) scopeArg;
                Context context = (Context) injector.get(ClassKey.of(Context.class), null, null);
                InvoiceFilter invoiceFilter = (InvoiceFilter) injector.get(ClassKey.of(InvoiceFilter.class), null, null);
                return new InvoiceNotifier(context, invoiceFilter);
            }
            // Five lookups run in the same order as RefundHandler's constructor slots, with the
            // payment source before the purchase repository.
            case 2: {
                Injector injector = (Injector) injectorArg;
                Scope scope = (Scope) scopeArg;
                Context context = (Context) injector.get(ClassKey.of(Context.class), null, null);
                PaymentSource paymentSource = (PaymentSource) injector.get(ClassKey.of(PaymentSource.class), null, null);
                PurchaseRepository purchaseRepository = (PurchaseRepository) injector.get(ClassKey.of(PurchaseRepository.class), null, null);
                // The local filter here holds a RefundFilter, and source below holds a UserSource;
                // they go to the fourth and fifth slots.
                RefundFilter filter = (RefundFilter) injector.get(ClassKey.of(RefundFilter.class), null, null);
                UserSource source = (UserSource) injector.get(ClassKey.of(UserSource.class), null, null);
                return new RefundHandler(context, paymentSource, purchaseRepository, filter, source);
            }
            // SyncManager takes no Context. Its first argument, the InvoiceFilter, is also
            // resolved in cases 1, 7 and 8, and each of those branches does its own lookup rather
            // than sharing a value.
            case 3: {
                Injector injector = (Injector) injectorArg;
                Scope scope = (Scope) scopeArg;
                InvoiceFilter invoiceFilter = (InvoiceFilter) injector.get(ClassKey.of(InvoiceFilter.class), null, null);
                SyncStore syncStore = (SyncStore) injector.get(ClassKey.of(SyncStore.class), null, null);
                SharedPreferences sharedPreferences = (SharedPreferences) injector.get(ClassKey.of(SharedPreferences.class), null, null);
                SyncScheduler syncScheduler = (SyncScheduler) injector.get(ClassKey.of(SyncScheduler.class), null, null);
                SyncClient syncClient = (SyncClient) injector.get(ClassKey.of(SyncClient.class), null, null);
                // The local is named filter but holds the EmailFilter, which becomes SyncManager's
                // last constructor argument.
                EmailFilter filter = (EmailFilter) injector.get(ClassKey.of(EmailFilter.class), null, null);
                return new SyncManager(invoiceFilter, syncStore, sharedPreferences, syncScheduler, syncClient, filter);
            }
            // Nine lookups, none of them a Context. Two filters of different types are kept apart
            // only by their locals: filter is the ReceiptFilter in the fourth slot and filter2 is
            // the PurchaseFilter in the seventh.
            case 4: {
                Injector injector = (Injector) injectorArg;
                Scope scope = (Scope) scopeArg;
                LocaleFilter localeFilter = (LocaleFilter) injector.get(ClassKey.of(LocaleFilter.class), null, null);
                SharedPreferences sharedPreferences = (SharedPreferences) injector.get(ClassKey.of(SharedPreferences.class), null, null);
                SettingsStore settingsStore = (SettingsStore) injector.get(ClassKey.of(SettingsStore.class), null, null);
                ReceiptFilter filter = (ReceiptFilter) injector.get(ClassKey.of(ReceiptFilter.class), null, null);
                ReceiptSource source = (ReceiptSource) injector.get(ClassKey.of(ReceiptSource.class), null, null);
                SharedContract sharedContract = (SharedContract) injector.get(ClassKey.of(SharedContract.class), null, null);
                PurchaseFilter filter2 = (PurchaseFilter) injector.get(ClassKey.of(PurchaseFilter.class), null, null);
                BackgroundRunner backgroundRunner = (BackgroundRunner) injector.get(ClassKey.of(BackgroundRunner.class), null, null);
                SessionTracker session = (SessionTracker) injector.get(ClassKey.of(SessionTracker.class), null, null);
                return new WellbeingStateProvider(localeFilter, sharedPreferences, settingsStore, filter, source, sharedContract, filter2, backgroundRunner, session);
            }
            // The only branch that assigns fields on the object it returns. It resolves eight
            // dependencies, builds the controller from six of them, and feeds the other two,
            // ActionMarker and Database, into helper objects stored on the controller.
            case 5: {
                Injector injector = (Injector) injectorArg;
                Scope scope = (Scope) scopeArg;
                Context context = (Context) injector.get(ClassKey.of(Context.class), null, null);
                BackgroundRunner runner = (BackgroundRunner) injector.get(ClassKey.of(BackgroundRunner.class), null, null);
                UserSource source = (UserSource) injector.get(ClassKey.of(UserSource.class), null, null);
                ShortcutEnvironment environment = (ShortcutEnvironment) injector.get(ClassKey.of(ShortcutEnvironment.class), null, null);
                IconLoader iconLoader = (IconLoader) injector.get(ClassKey.of(IconLoader.class), null, null);
                ShortcutDispatcher dispatcher = (ShortcutDispatcher) injector.get(ClassKey.of(ShortcutDispatcher.class), null, null);
                // Resolved under the local name items although its type is ActionMarker. Only the
                // state objects below receive it; the controller constructor does not.
                ActionMarker items = (ActionMarker) injector.get(ClassKey.of(ActionMarker.class), null, null);
                Database database = (Database) injector.get(ClassKey.of(Database.class), null, null);
                // The controller is built from its constructor arguments first. Its shortcutState
                // and changeListener fields are set afterwards, so it is fully wired only once
                // this branch reaches its return.
                NougatShortcutController controller = new NougatShortcutController(context, runner, source, environment, iconLoader, dispatcher);
                // Its change path: the saver and the states of removal, addition and update.
                StateHolder changed = new StateHolder();
                // The same runner, marker and database objects go to all three state objects. The
                // dispatcher is shared by the ShortcutSaver here, the controller above and the
                // change listener below.
                controller.shortcutState = new ShortcutStateHolder(new ShortcutSaver(dispatcher), new ShortcutRemoveState(runner, items, database, changed),
                        new ShortcutAddState(runner, items, database, changed), new SaveContext(runner, items, database));
                // Assigned after shortcutState. Both assignments complete before the return, so
                // the caller never receives the controller from this branch with either field
                // still unassigned.
                controller.changeListener = new ShortcutChangeListener(dispatcher);
                return controller;
            }
            // Ten lookups feed SyncCoordinator in exactly the order they are resolved. The Context
            // is resolved sixth here rather than first, matching its sixth constructor slot.
            case 6: {
                Injector injector = (Injector) injectorArg;
                Scope scope = (Scope) scopeArg;
                ProfileState profileState = (ProfileState) injector.get(ClassKey.of(ProfileState.class), null, null);
                UserSource source = (UserSource) injector.get(ClassKey.of(UserSource.class), null, null);
                SharedContract sharedContract = (SharedContract) injector.get(ClassKey.of(SharedContract.class), null, null);
                Database database = (Database) injector.get(ClassKey.of(Database.class), null, null);
                ActionMarker marker = (ActionMarker) injector.get(ClassKey.of(ActionMarker.class), null, null);
                Context context = (Context) injector.get(ClassKey.of(Context.class), null, null);
                SerializableTag serializableTag = (SerializableTag) injector.get(ClassKey.of(SerializableTag.class), null, null);
                Analytics analytics = (Analytics) injector.get(ClassKey.of(Analytics.class), null, null);
                SharedPreferences sharedPreferences = (SharedPreferences) injector.get(ClassKey.of(SharedPreferences.class), null, null);
                Scheduler scheduler = (Scheduler) injector.get(ClassKey.of(Scheduler.class), null, null);
                return new SyncCoordinator(profileState, source, sharedContract, database, marker, context, serializableTag, analytics, sharedPreferences, scheduler);
            }
            // ShortcutPlanner receives nine dependencies. One is the SerializableTag, which is
            // also looked up in cases 0, 6, 13 and 14.
            case 7: {
                Injector injector = (Injector) injectorArg;
                Scope scope = (Scope) scopeArg;
                StatusNotifier notifier = (StatusNotifier) injector.get(ClassKey.of(StatusNotifier.class), null, null);
                InvoiceFilter filter = (InvoiceFilter) injector.get(ClassKey.of(InvoiceFilter.class), null, null);
                Context context = (Context) injector.get(ClassKey.of(Context.class), null, null);
                SharedPreferences sharedPreferences = (SharedPreferences) injector.get(ClassKey.of(SharedPreferences.class), null, null);
                SettingsStore settingsStore = (SettingsStore) injector.get(ClassKey.of(SettingsStore.class), null, null);
                SessionTracker session = (SessionTracker) injector.get(ClassKey.of(SessionTracker.class), null, null);
                LocaleFilter localeFilter = (LocaleFilter) injector.get(ClassKey.of(LocaleFilter.class), null, null);
                BackgroundRunner runner = (BackgroundRunner) injector.get(ClassKey.of(BackgroundRunner.class), null, null);
                SerializableTag serializableTag = (SerializableTag) injector.get(ClassKey.of(SerializableTag.class), null, null);
                return new ShortcutPlanner(notifier, filter, context, sharedPreferences, settingsStore, session, localeFilter, runner, serializableTag);
            }
            // Two sources are kept apart by local name: source is the UserSource in the second
            // slot, and source2 is the NotificationSource in the sixth.
            case 8: {
                Injector injector = (Injector) injectorArg;
                Scope scope = (Scope) scopeArg;
                Context context = (Context) injector.get(ClassKey.of(Context.class), null, null);
                UserSource source = (UserSource) injector.get(ClassKey.of(UserSource.class), null, null);
                InvoiceFilter filter = (InvoiceFilter) injector.get(ClassKey.of(InvoiceFilter.class), null, null);
                BackgroundRunner runner = (BackgroundRunner) injector.get(ClassKey.of(BackgroundRunner.class), null, null);
                ActionMarker marker = (ActionMarker) injector.get(ClassKey.of(ActionMarker.class), null, null);
                NotificationSource source2 = (NotificationSource) injector.get(ClassKey.of(NotificationSource.class), null, null);
                ShortcutHistory history = (ShortcutHistory) injector.get(ClassKey.of(ShortcutHistory.class), null, null);
                SettingsStore settingsStore = (SettingsStore) injector.get(ClassKey.of(SettingsStore.class), null, null);
                return new ShortcutSync(context, source, filter, runner, marker, source2, history, settingsStore);
            }
            // Eleven dependencies, the most after HomeController in case 16. Here source is the
            // ReceiptSource in the third slot and source2 is the CalendarSource in the seventh.
            case 9: {
                Injector injector = (Injector) injectorArg;
                Scope scope = (Scope) scopeArg;
                Context context = (Context) injector.get(ClassKey.of(Context.class), null, null);
                SharedContract sharedContract = (SharedContract) injector.get(ClassKey.of(SharedContract.class), null, null);
                ReceiptSource source = (ReceiptSource) injector.get(ClassKey.of(ReceiptSource.class), null, null);
                ShortcutStore store = (ShortcutStore) injector.get(ClassKey.of(ShortcutStore.class), null, null);
                SyncFilter filter = (SyncFilter) injector.get(ClassKey.of(SyncFilter.class), null, null);
                BackgroundRunner runner = (BackgroundRunner) injector.get(ClassKey.of(BackgroundRunner.class), null, null);
                CalendarSource source2 = (CalendarSource) injector.get(ClassKey.of(CalendarSource.class), null, null);
                ShortcutFilter shortcutFilter = (ShortcutFilter) injector.get(ClassKey.of(ShortcutFilter.class), null, null);
                CalendarFilter calendarFilter = (CalendarFilter) injector.get(ClassKey.of(CalendarFilter.class), null, null);
                LocaleFilter localeFilter = (LocaleFilter) injector.get(ClassKey.of(LocaleFilter.class), null, null);
                CalendarHelper calendarHelper = (CalendarHelper) injector.get(ClassKey.of(CalendarHelper.class), null, null);
                return new CalendarSync(context, sharedContract, source, store, filter, runner, source2, shortcutFilter, calendarFilter, localeFilter, calendarHelper);
            }
            // A single lookup: the LocaleFilter is the LocaleChecker's only constructor argument.
            case 10: {
                Injector injector = (Injector) injectorArg;
                Scope scope = (Scope) scopeArg;
                LocaleFilter localeFilter = (LocaleFilter) injector.get(ClassKey.of(LocaleFilter.class), null, null);
                return new LocaleChecker(localeFilter);
            }
            // StatusBarController receives the GestureFilter under the local name filter; cases 14
            // and 27 resolve the same key.
            case 11: {
                Injector injector = (Injector) injectorArg;
                Scope scope = (Scope) scopeArg;
                ProfileState profileState = (ProfileState) injector.get(ClassKey.of(ProfileState.class), null, null);
                Context context = (Context) injector.get(ClassKey.of(Context.class), null, null);
                StatusNotifier notifier = (StatusNotifier) injector.get(ClassKey.of(StatusNotifier.class), null, null);
                GestureFilter filter = (GestureFilter) injector.get(ClassKey.of(GestureFilter.class), null, null);
                StatusBarSettings settings = (StatusBarSettings) injector.get(ClassKey.of(StatusBarSettings.class), null, null);
                return new StatusBarController(profileState, context, notifier, filter, settings);
            }
            // The ShortcutStore is held in a local named holder and passed first. This branch and
            // case 24 are the only ones that resolve CategorizationManager, which comes from the
            // imported categorization package.
            case 12: {
                Injector injector = (Injector) injectorArg;
                Scope scope = (Scope) scopeArg;
                ShortcutStore holder = (ShortcutStore) injector.get(ClassKey.of(ShortcutStore.class), null, null);
                ReceiptFilter filter = (ReceiptFilter) injector.get(ClassKey.of(ReceiptFilter.class), null, null);
                AppIndex appIndex = (AppIndex) injector.get(ClassKey.of(AppIndex.class), null, null);
                AppLauncher appLauncher = (AppLauncher) injector.get(ClassKey.of(AppLauncher.class), null, null);
                SettingsStore settingsStore = (SettingsStore) injector.get(ClassKey.of(SettingsStore.class), null, null);
                SharedPreferences sharedPreferences = (SharedPreferences) injector.get(ClassKey.of(SharedPreferences.class), null, null);
                AppCache appCache = (AppCache) injector.get(ClassKey.of(AppCache.class), null, null);
                LocaleFilter localeFilter = (LocaleFilter) injector.get(ClassKey.of(LocaleFilter.class), null, null);
                ThreadPool threadPool = (ThreadPool) injector.get(ClassKey.of(ThreadPool.class), null, null);
                CategorizationManager categorizationManager = (CategorizationManager) injector.get(ClassKey.of(CategorizationManager.class), null, null);
                return new AppQueryRepository(holder, filter, appIndex, appLauncher, settingsStore, sharedPreferences, appCache, localeFilter, threadPool, categorizationManager);
            }
            // WidgetProvider takes no Context. All five of its dependencies are resolved by key,
            // ending with WidgetState.
            case 13: {
                Injector injector = (Injector) injectorArg;
                Scope scope = (Scope) scopeArg;
                Navigator navigator = (Navigator) injector.get(ClassKey.of(Navigator.class), null, null);
                ActionMarker actionMarker = (ActionMarker) injector.get(ClassKey.of(ActionMarker.class), null, null);
                SerializableTag serializableTag = (SerializableTag) injector.get(ClassKey.of(SerializableTag.class), null, null);
                SharedPreferences sharedPreferences = (SharedPreferences) injector.get(ClassKey.of(SharedPreferences.class), null, null);
                WidgetState widgetState = (WidgetState) injector.get(ClassKey.of(WidgetState.class), null, null);
                return new WidgetProvider(navigator, actionMarker, serializableTag, sharedPreferences, widgetState);
            }
            // The GestureFilter and DeviceFilter are kept apart as filter and filter2, passed as
            // the third and ninth constructor arguments.
            case 14: {
                Injector injector = (Injector) injectorArg;
                Scope scope = (Scope) scopeArg;
                Context context = (Context) injector.get(ClassKey.of(Context.class), null, null);
                SharedPreferences sharedPreferences = (SharedPreferences) injector.get(ClassKey.of(SharedPreferences.class), null, null);
                GestureFilter filter = (GestureFilter) injector.get(ClassKey.of(GestureFilter.class), null, null);
                StateStore store = (StateStore) injector.get(ClassKey.of(StateStore.class), null, null);
                LocaleFilter localeFilter = (LocaleFilter) injector.get(ClassKey.of(LocaleFilter.class), null, null);
                ThemeSource source = (ThemeSource) injector.get(ClassKey.of(ThemeSource.class), null, null);
                SerializableTag serializableTag = (SerializableTag) injector.get(ClassKey.of(SerializableTag.class), null, null);
                BackgroundRunner runner = (BackgroundRunner) injector.get(ClassKey.of(BackgroundRunner.class), null, null);
                DeviceFilter filter2 = (DeviceFilter) injector.get(ClassKey.of(DeviceFilter.class), null, null);
                return new LauncherSettings(context, sharedPreferences, filter, store, localeFilter, source, serializableTag, runner, filter2);
            }
            // Makes the same two lookups as the default branch but returns a PrefsStore instead of
            // a DefaultService. So id 15 and any unmatched id build different types from identical
            // inputs.
            case 15: {
                Injector injector = (Injector) injectorArg;
                Scope scope = (Scope) scopeArg;
                Context context = (Context) injector.get(ClassKey.of(Context.class), null, null);
                SharedPreferences sharedPreferences = (SharedPreferences) injector.get(ClassKey.of(SharedPreferences.class), null, null);
                return new PrefsStore(context, sharedPreferences);
            }
            // The widest branch: fourteen lookups, one per HomeController constructor argument and
            // in the same order. If a lookup late in the list fails, the earlier ones have already
            // been made against the injector.
            case 16: {
                Injector injector = (Injector) injectorArg;
                Scope scope = (Scope) scopeArg;
                // The local source is the ScreenSource and source2 is the TouchSource; they fill
                // the first and second constructor slots.
                ScreenSource source = (ScreenSource) injector.get(ClassKey.of(ScreenSource.class), null, null);
                TouchSource source2 = (TouchSource) injector.get(ClassKey.of(TouchSource.class), null, null);
                Navigator navigator = (Navigator) injector.get(ClassKey.of(Navigator.class), null, null);
                ShortcutResolver shortcutResolver = (ShortcutResolver) injector.get(ClassKey.of(ShortcutResolver.class), null, null);
                ActionMarker actionMarker = (ActionMarker) injector.get(ClassKey.of(ActionMarker.class), null, null);
                ThreadPool threadPool = (ThreadPool) injector.get(ClassKey.of(ThreadPool.class), null, null);
                WidgetUpdater widgetUpdater = (WidgetUpdater) injector.get(ClassKey.of(WidgetUpdater.class), null, null);
                LayoutSource layoutSource = (LayoutSource) injector.get(ClassKey.of(LayoutSource.class), null, null);
                ShortcutHost shortcutHost = (ShortcutHost) injector.get(ClassKey.of(ShortcutHost.class), null, null);
                PackageWatcher watcher = (PackageWatcher) injector.get(ClassKey.of(PackageWatcher.class), null, null);
                Dispatcher dispatcher = (Dispatcher) injector.get(ClassKey.of(Dispatcher.class), null, null);
                LocaleFilter localeFilter = (LocaleFilter) injector.get(ClassKey.of(LocaleFilter.class), null, null);
                Reporter reporter = (Reporter) injector.get(ClassKey.of(Reporter.class), null, null);
                PurchaseFilter purchaseFilter = (PurchaseFilter) injector.get(ClassKey.of(PurchaseFilter.class), null, null);
                return new HomeController(source, source2, navigator, shortcutResolver, actionMarker, threadPool, widgetUpdater, layoutSource, shortcutHost, watcher, dispatcher, localeFilter, reporter, purchaseFilter);
            }
            // ShortcutRegistry resolves ShortcutCache, the same key that case 18 passes into
            // PlayStoreManager.
            case 17: {
                Injector injector = (Injector) injectorArg;
                Scope scope = (Scope) scopeArg;
                SettingsStore settingsStore = (SettingsStore) injector.get(ClassKey.of(SettingsStore.class), null, null);
                SharedPreferences sharedPreferences = (SharedPreferences) injector.get(ClassKey.of(SharedPreferences.class), null, null);
                ReceiptFilter filter = (ReceiptFilter) injector.get(ClassKey.of(ReceiptFilter.class), null, null);
                ShortcutStore shortcutStore = (ShortcutStore) injector.get(ClassKey.of(ShortcutStore.class), null, null);
                AppLauncher appLauncher = (AppLauncher) injector.get(ClassKey.of(AppLauncher.class), null, null);
                ShortcutCache shortcutCache = (ShortcutCache) injector.get(ClassKey.of(ShortcutCache.class), null, null);
                return new ShortcutRegistry(settingsStore, sharedPreferences, filter, shortcutStore, appLauncher, shortcutCache);
            }
            // Builds PlayStoreManager, from the imported play_store package, with a context, the
            // shortcut cache and the shared preferences, in that order.
            case 18: {
                Injector injector = (Injector) injectorArg;
                Scope scope = (Scope) scopeArg;
                Context context = (Context) injector.get(ClassKey.of(Context.class), null, null);
                ShortcutCache shortcutCache = (ShortcutCache) injector.get(ClassKey.of(ShortcutCache.class), null, null);
                SharedPreferences sharedPreferences = (SharedPreferences) injector.get(ClassKey.of(SharedPreferences.class), null, null);
                return new PlayStoreManager(context, shortcutCache, sharedPreferences);
            }
            // RecentStore takes the shared preferences, the SyncStore (also resolved in case 3)
            // and a RecentSource.
            case 19: {
                Injector injector = (Injector) injectorArg;
                Scope scope = (Scope) scopeArg;
                SharedPreferences sharedPreferences = (SharedPreferences) injector.get(ClassKey.of(SharedPreferences.class), null, null);
                SyncStore syncStore = (SyncStore) injector.get(ClassKey.of(SyncStore.class), null, null);
                RecentSource source = (RecentSource) injector.get(ClassKey.of(RecentSource.class), null, null);
                return new RecentStore(sharedPreferences, syncStore, source);
            }
            case 20: {
                Injector injector = (Injector) injectorArg;
                Scope scope = (Scope) scopeArg;
                SequenceSource sequenceSource = (SequenceSource) injector.get(ClassKey.of(SequenceSource.class), null, null);
                // The constructor argument is the constant 0 on every call of this branch.
                return new SequenceHolder(0);
            }
            // Creates a TokenListener and registers it on the resolved ShortcutStore before
            // returning it, so the listener is already attached when the caller receives it.
            case 21: {
                Injector injector = (Injector) injectorArg;
                Scope scope = (Scope) scopeArg;
                BackgroundRunner runner = (BackgroundRunner) injector.get(ClassKey.of(BackgroundRunner.class), null, null);
                ShortcutStore store = (ShortcutStore) injector.get(ClassKey.of(ShortcutStore.class), null, null);
                PurchaseFilter purchaseFilter = (PurchaseFilter) injector.get(ClassKey.of(PurchaseFilter.class), null, null);
                // A new listener is made on each call. Calling create twice with id 21 adds two
                // distinct listeners to the same store whenever the injector returns the same
                // store both times.
                TokenListener tokenListener = new TokenListener();
                ((dralalio.launcher.niagarald.NiagaraldManagerImpl) store).listeners.addListener(tokenListener);
                // Logged once per call, after registration. If the resolved store is not the
                // concrete class it is cast to just above, the cast throws ClassCastException and
                // nothing is logged.
                AppLog.INSTANCE.info("Initialized FirebaseTokenManagerImpl NiagaraldManager listener");
                // The caller receives the listener itself, not the store it was attached to.
                return tokenListener;
            }
            // Nothing is resolved from the injector here, so only the two argument casts can throw
            // before the LoggingHandler is built.
            case 22: {
                Injector injector = (Injector) injectorArg;
                Scope scope = (Scope) scopeArg;
                return new LoggingHandler();
            }
            // SessionStore pairs the SessionTracker with the shared preferences.
            case 23: {
                Injector injector = (Injector) injectorArg;
                Scope scope = (Scope) scopeArg;
                SessionTracker session = (SessionTracker) injector.get(ClassKey.of(SessionTracker.class), null, null);
                SharedPreferences sharedPreferences = (SharedPreferences) injector.get(ClassKey.of(SharedPreferences.class), null, null);
                return new SessionStore(session, sharedPreferences);
            }
            // PlayStoreHelper depends only on the CategorizationManager, also resolved in case 12.
            case 24: {
                Injector injector = (Injector) injectorArg;
                Scope scope = (Scope) scopeArg;
                CategorizationManager categorizationManager = (CategorizationManager) injector.get(ClassKey.of(CategorizationManager.class), null, null);
                return new PlayStoreHelper(categorizationManager);
            }
            // ZoneHelper is built here; this is the only branch that resolves SubscriptionFilter,
            // which is passed last.
            case 25: {
                Injector injector = (Injector) injectorArg;
                Scope scope = (Scope) scopeArg;
                Context context = (Context) injector.get(ClassKey.of(Context.class), null, null);
                SharedPreferences sharedPreferences = (SharedPreferences) injector.get(ClassKey.of(SharedPreferences.class), null, null);
                BackgroundRunner runner = (BackgroundRunner) injector.get(ClassKey.of(BackgroundRunner.class), null, null);
                SubscriptionFilter filter = (SubscriptionFilter) injector.get(ClassKey.of(SubscriptionFilter.class), null, null);
                return new ZoneHelper(context, sharedPreferences, runner, filter);
            }
            // SubscriptionManager takes Billing, which only this branch resolves, along with the
            // PurchaseRepository that case 2 also uses.
            case 26: {
                Injector injector = (Injector) injectorArg;
                Scope scope = (Scope) scopeArg;
                LocaleFilter localeFilter = (LocaleFilter) injector.get(ClassKey.of(LocaleFilter.class), null, null);
                BackgroundRunner runner = (BackgroundRunner) injector.get(ClassKey.of(BackgroundRunner.class), null, null);
                PurchaseRepository purchaseRepository = (PurchaseRepository) injector.get(ClassKey.of(PurchaseRepository.class), null, null);
                Billing billing = (Billing) injector.get(ClassKey.of(Billing.class), null, null);
                return new SubscriptionManager(localeFilter, runner, purchaseRepository, billing);
            }
            // AccountManager takes the DeviceFilter as filter, the TouchSource as source and the
            // UserSource as source2, passed as its second, third and fourth arguments.
            case 27: {
                Injector injector = (Injector) injectorArg;
                Scope scope = (Scope) scopeArg;
                Context context = (Context) injector.get(ClassKey.of(Context.class), null, null);
                DeviceFilter filter = (DeviceFilter) injector.get(ClassKey.of(DeviceFilter.class), null, null);
                TouchSource source = (TouchSource) injector.get(ClassKey.of(TouchSource.class), null, null);
                UserSource source2 = (UserSource) injector.get(ClassKey.of(UserSource.class), null, null);
                Navigator navigator = (Navigator) injector.get(ClassKey.of(Navigator.class), null, null);
                ShortcutResolver shortcutResolver = (ShortcutResolver) injector.get(ClassKey.of(ShortcutResolver.class), null, null);
                GestureFilter gestureFilter = (GestureFilter) injector.get(ClassKey.of(GestureFilter.class), null, null);
                return new AccountManager(context, filter, source, source2, navigator, shortcutResolver, gestureFilter);
            }
            // Counter needs a primitive int as its last argument, resolved through the Integer
            // class key rather than a type of its own.
            case 28: {
                Injector injector = (Injector) injectorArg;
                Scope scope = (Scope) scopeArg;
                Context context = (Context) injector.get(ClassKey.of(Context.class), null, null);
                UserSource source = (UserSource) injector.get(ClassKey.of(UserSource.class), null, null);
                Navigator navigator = (Navigator) injector.get(ClassKey.of(Navigator.class), null, null);
                // The result is cast to Number and unboxed with intValue, so a resolved value of 5
                // reaches Counter as the int 5. If the injector returns null, intValue throws
                // NullPointerException.
                Number number = (Number) injector.get(ClassKey.of(Integer.class), null, null);
                return new Counter(context, source, navigator, number.intValue());
            }
        }
    }

    /**
     * Stores the id and nothing else. There is no range check, so any int is accepted, and values
     * without a matching case reach the default branch when create runs.
     */
    public ServiceFactory(int id) {
        this.id = id;
    }
}
