/*
 * Builds one Component while the class is being initialized, registers a binding in it for each
 * service, repository and view-model type, and then publishes it through the static registry
 * field. Most bindings are made by Bindings.create with the component, wrapped in a
 * RegisteredBinding and passed to Dispatch.attach with either a callback object or null. A smaller
 * set of types is instead put straight into the component with component.add and a KeyFactory.
 * Partway through, the components from CoreComponents.create() and ExtraComponents.create() are
 * appended to the component's included list. A static flag decides which of two paths registers
 * SearchEngine. All of this runs once per class loader, in source order, and registry is assigned
 * only after the last registration.
 */
package app.ui;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;

/**
 * The class is abstract and has no instance members, so it cannot be created with new. All of its
 * work happens in the static initializer, and its only field is the static registry.
 */
public abstract class ServiceRegistry {

    /**
     * This field is assigned exactly once, on the last line of the static block. The first use of
     * ServiceRegistry triggers every registration below, and the JVM makes other threads wait
     * until initialization has finished. If any constructor or call in the block throws,
     * initialization fails with ExceptionInInitializerError, and later uses of the class fail with
     * NoClassDefFoundError.
     */
    public static final Component registry;

    // Every binding is attached right after it is created; the optional second argument is its callback.
    static {
        // The component is filled in place and only exposed at the end. Every Bindings.create call
        // and every RegisteredBinding below receives this same instance.
        Component component = new Component();
        // This line shows the general pattern. A Descriptor is built from ClassKey.of(type), null,
        // a factory object and 1. It is passed to Bindings.create together with the component,
        // wrapped in a RegisteredBinding that also gets the component, and attached. In this file,
        // each BindingFactory or Slot binding is attached with a null callback, and each MethodKey
        // or ServiceFactory binding gets an Entry, BindingCallback or SupportDialogDispatcher.
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(AppDatabase.class), null, new BindingFactory(10), 1), component)), null);
        // Each callback object in this block is created once and passed to exactly one attach
        // call, so no callback is shared between two bindings.
        SupportDialogDispatcher supportDialogDispatcher = new SupportDialogDispatcher(23);
        // MethodKey numbers in this file run from 5 through 29, and each is used once; 0 through 4
        // do not appear. Number 15 is the only one used this early, and the rest start at
        // NotificationRepository.
        MethodKey methodKey = new MethodKey(15);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(AppRepository.class), null, methodKey, 1), component)), supportDialogDispatcher);
        SupportDialogDispatcher supportDialogDispatcher2 = new SupportDialogDispatcher(16);
        MethodKey methodKey2 = new MethodKey(26);
        // IconRepository has the same shape as AppRepository: a MethodKey factory with a
        // SupportDialogDispatcher callback, here numbers 26 and 16.
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(IconRepository.class), null, methodKey2, 1), component)), supportDialogDispatcher2);
        SupportDialogDispatcher supportDialogDispatcher3 = new SupportDialogDispatcher(27);
        // ServiceFactory numbers cover 0 through 29, and each is used exactly once in this file.
        // They are spread out of order: 7, 18 and 25 through 29 come first, and the rest rise
        // steadily further down.
        ServiceFactory serviceFactory = new ServiceFactory(7);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(IconPackManager.class), null, serviceFactory, 1), component)), supportDialogDispatcher3);
        // Entry callbacks also take numbers 0 through 29 and are not in order here, so 8 and 18
        // appear before 0; likewise BindingCallback runs 0 through 8 and SupportDialogDispatcher 14 through
        // 29, in the order they are created.
        Entry entry = new Entry(8);
        ServiceFactory serviceFactory2 = new ServiceFactory(18);
        // PlayStoreClient, like the other dralalio.launcher types below, is written with its full
        // package name. Only FirebaseMessaging and ArrayList are imported, so the unqualified type
        // names here resolve in app.ui.
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(dralalio.launcher.play_store.PlayStoreClient.class), null, serviceFactory2, 1), component)), entry);
        Entry entry2 = new Entry(18);
        ServiceFactory serviceFactory3 = new ServiceFactory(25);
        // PackageChangeTracker pairs ServiceFactory(25) with Entry(18), which is the second Entry
        // created.
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(PackageChangeTracker.class), null, serviceFactory3, 1), component)), entry2);
        // PreferencesStore uses BindingFactory(21) and a null callback, in line with the rule that
        // BindingFactory bindings carry no callback.
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(PreferencesStore.class), null, new BindingFactory(21), 1), component)), null);
        Entry entry3 = new Entry(29);
        ServiceFactory serviceFactory4 = new ServiceFactory(26);
        // ShortcutRepository gets Entry(29), the highest Entry number, even though it is only the
        // third Entry created.
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(ShortcutRepository.class), null, serviceFactory4, 1), component)), entry3);
        // Slot, BindingFactory, KeyFactory, MethodKey and ServiceFactory each keep their own numbering,
        // and several numbers repeat across kinds, for example Slot(2) and BindingFactory(2); a number
        // only means something together with its kind.
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(SearchIndex.class), null, new Slot(2), 1), component)), null);
        // BindingCallback numbers appear in the order 2, 3, 4, 5, then 1, 6, 7, 8, and finally 0
        // on the SyncRepository binding near the end.
        BindingCallback marker = new BindingCallback(2);
        ServiceFactory serviceFactory5 = new ServiceFactory(27);
        // The contacts, calendar and weather repositories share one shape: ServiceFactory 27, 28
        // and 29 paired with BindingCallback 2, 3 and 4.
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(ContactsRepository.class), null, serviceFactory5, 1), component)), marker);
        BindingCallback marker2 = new BindingCallback(3);
        ServiceFactory serviceFactory6 = new ServiceFactory(28);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(CalendarRepository.class), null, serviceFactory6, 1), component)), marker2);
        BindingCallback marker3 = new BindingCallback(4);
        ServiceFactory serviceFactory7 = new ServiceFactory(29);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(WeatherRepository.class), null, serviceFactory7, 1), component)), marker3);
        BindingCallback marker4 = new BindingCallback(5);
        MethodKey methodKey3 = new MethodKey(5);
        // NotificationRepository breaks that run by using MethodKey(5) instead of a
        // ServiceFactory, while still taking a BindingCallback.
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(NotificationRepository.class), null, methodKey3, 1), component)), marker4);
        // Slot numbers run from 0 through 18, and each is used once. After SearchIndex takes 2,
        // this stretch uses 13 through 18, and 0 through 12 come later.
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(UsageStatsRepository.class), null, new Slot(13), 1), component)), null);
        // LaunchIntentFactory skips Bindings.create, RegisteredBinding and Dispatch.attach and is
        // added straight to the component. Every KeyFactory binding in this file takes this direct
        // path and has no callback, and every component.add here uses a KeyFactory.
        component.add(new Binding(new Descriptor(ClassKey.of(LaunchIntentFactory.class), null, new KeyFactory(20), 1)));
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(WidgetHostManager.class), null, new Slot(14), 1), component)), null);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(WallpaperController.class), null, new Slot(15), 1), component)), null);
        Entry entry4 = new Entry(12);
        MethodKey methodKey4 = new MethodKey(6);
        // Entry(12) is paired with MethodKey(6). In this file, Entry callbacks go with both
        // MethodKey and ServiceFactory factories, not with just one kind.
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(dralalio.launcher.analytics.AnalyticsTracker.class), null, methodKey4, 1), component)), entry4);
        // GestureSettings, FolderRepository and HiddenAppsStore take Slot 16, 17 and 18 in turn,
        // each with a null callback.
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(GestureSettings.class), null, new Slot(16), 1), component)), null);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(FolderRepository.class), null, new Slot(17), 1), component)), null);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(HiddenAppsStore.class), null, new Slot(18), 1), component)), null);
        // BindingFactory numbers go from 0 through 29, and 10, 21 and 3 are already used further up, so
        // each number appears only once. Keep them unique when adding a BindingFactory.
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(ClockController.class), null, new BindingFactory(0), 1), component)), null);
        // ClockController and BatteryMonitor take the lowest BindingFactory numbers, 0 and 1, and
        // neither has a callback.
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(BatteryMonitor.class), null, new BindingFactory(1), 1), component)), null);
        Entry entry5 = new Entry(23);
        MethodKey methodKey5 = new MethodKey(7);
        // MusicController pairs MethodKey(7) with Entry(23).
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(MusicController.class), null, methodKey5, 1), component)), entry5);
        BindingCallback marker5 = new BindingCallback(1);
        MethodKey methodKey6 = new MethodKey(8);
        // MediaSessionTracker pairs MethodKey(8) with BindingCallback(1), the fifth
        // BindingCallback created.
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(MediaSessionTracker.class), null, methodKey6, 1), component)), marker5);
        // HapticsController takes BindingFactory(2) and is the last binding attached before
        // CoreComponents is included.
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(HapticsController.class), null, new BindingFactory(2), 1), component)), null);
        // CoreComponents.create() runs in the middle of this static initializer. If it reads
        // ServiceRegistry.registry on this thread, it gets null, because registry is assigned only
        // at the end.
        Component[] componentArr = {CoreComponents.create()};
        // Keeping the list in a local means the later ExtraComponents append goes to this same
        // list object, even if component.included were reassigned in between. The result is Core
        // first and Extra second.
        ArrayList included = component.included;
        // The bindings above were attached before this included component was added, and those
        // below are attached after it.
        ListUtils2.addAll(included, componentArr);
        // FeatureFlags.plainSearchEngineBinding is read only once, while the class is being
        // initialized, so changing the flag later has no effect on this registry. Whichever
        // branch runs, SearchEngine ends up with exactly one binding; only the path differs: a
        // plain add with KeyFactory(29), or an attached binding with BindingFactory(3).
        if (FeatureFlags.plainSearchEngineBinding) {
            // KeyFactory(29) is used only in this branch. With the flag true, the KeyFactory
            // numbers in use are 19 through 29; with it false, they are 19 through 28.
            component.add(new Binding(new Descriptor(ClassKey.of(SearchEngine.class), null, new KeyFactory(29), 1)));
        } else {
            // BindingFactory(3) appears only here. With the flag false, every BindingFactory
            // number from 0 through 29 is used; with it true, 3 is absent.
            Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(SearchEngine.class), null, new BindingFactory(3), 1), component)), null);
        }
        // WebSuggestionSource and CalculatorEngine continue the BindingFactory sequence at 4 and
        // 5, both without callbacks.
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(WebSuggestionSource.class), null, new BindingFactory(4), 1), component)), null);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(CalculatorEngine.class), null, new BindingFactory(5), 1), component)), null);
        BindingCallback marker6 = new BindingCallback(6);
        MethodKey methodKey7 = new MethodKey(9);
        // UnitConverter, CurrencyConverter and FileSearcher pair MethodKey 9, 10 and 11 with
        // BindingCallback 6, 7 and 8, in that order.
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(UnitConverter.class), null, methodKey7, 1), component)), marker6);
        BindingCallback marker7 = new BindingCallback(7);
        MethodKey methodKey8 = new MethodKey(10);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(CurrencyConverter.class), null, methodKey8, 1), component)), marker7);
        BindingCallback marker8 = new BindingCallback(8);
        MethodKey methodKey9 = new MethodKey(11);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(FileSearcher.class), null, methodKey9, 1), component)), marker8);
        SupportDialogDispatcher supportDialogDispatcher4 = new SupportDialogDispatcher(14);
        MethodKey methodKey10 = new MethodKey(12);
        // This starts a run in which the SupportDialogDispatcher and MethodKey numbers rise
        // together, from 14 with 12 here up to 29 with 25 at FontSettingsViewModel. Dispatchers
        // 16, 23 and 27 and MethodKey 15 are skipped because they were used at the top.
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(SettingsSearcher.class), null, methodKey10, 1), component)), supportDialogDispatcher4);
        // DefaultLauncherChecker and PermissionManager take BindingFactory 6 and 7 with null
        // callbacks.
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(DefaultLauncherChecker.class), null, new BindingFactory(6), 1), component)), null);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(PermissionManager.class), null, new BindingFactory(7), 1), component)), null);
        SupportDialogDispatcher supportDialogDispatcher5 = new SupportDialogDispatcher(15);
        MethodKey methodKey11 = new MethodKey(13);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(HomeScreenViewModel.class), null, methodKey11, 1), component)), supportDialogDispatcher5);
        SupportDialogDispatcher supportDialogDispatcher6 = new SupportDialogDispatcher(17);
        MethodKey methodKey12 = new MethodKey(14);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(AppDrawerViewModel.class), null, methodKey12, 1), component)), supportDialogDispatcher6);
        SupportDialogDispatcher supportDialogDispatcher7 = new SupportDialogDispatcher(18);
        MethodKey methodKey13 = new MethodKey(16);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(SearchViewModel.class), null, methodKey13, 1), component)), supportDialogDispatcher7);
        // SettingsViewModel is the only view model in this run that is added directly with a
        // KeyFactory instead of being attached with a MethodKey and a dispatcher. 19 is the lowest
        // KeyFactory number used.
        component.add(new Binding(new Descriptor(ClassKey.of(SettingsViewModel.class), null, new KeyFactory(19), 1)));
        SupportDialogDispatcher supportDialogDispatcher8 = new SupportDialogDispatcher(19);
        MethodKey methodKey14 = new MethodKey(17);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(FolderViewModel.class), null, methodKey14, 1), component)), supportDialogDispatcher8);
        SupportDialogDispatcher supportDialogDispatcher9 = new SupportDialogDispatcher(20);
        MethodKey methodKey15 = new MethodKey(18);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(WidgetViewModel.class), null, methodKey15, 1), component)), supportDialogDispatcher9);
        SupportDialogDispatcher supportDialogDispatcher10 = new SupportDialogDispatcher(21);
        MethodKey methodKey16 = new MethodKey(19);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(DockViewModel.class), null, methodKey16, 1), component)), supportDialogDispatcher10);
        SupportDialogDispatcher supportDialogDispatcher11 = new SupportDialogDispatcher(22);
        MethodKey methodKey17 = new MethodKey(20);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(dralalio.launcher.text.TextFormatter.class), null, methodKey17, 1), component)), supportDialogDispatcher11);
        // Unlike TextFormatter just above, TextResources uses a BindingFactory and so has no
        // callback.
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(dralalio.launcher.text.TextResources.class), null, new BindingFactory(8), 1), component)), null);
        SupportDialogDispatcher supportDialogDispatcher12 = new SupportDialogDispatcher(24);
        MethodKey methodKey18 = new MethodKey(21);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(OnboardingViewModel.class), null, methodKey18, 1), component)), supportDialogDispatcher12);
        // BackupManager takes 9 and RestoreManager takes 11, because AppDatabase already used
        // BindingFactory(10) at the top.
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(BackupManager.class), null, new BindingFactory(9), 1), component)), null);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(RestoreManager.class), null, new BindingFactory(11), 1), component)), null);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(CrashReporter.class), null, new BindingFactory(12), 1), component)), null);
        SupportDialogDispatcher supportDialogDispatcher13 = new SupportDialogDispatcher(25);
        MethodKey methodKey19 = new MethodKey(22);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(ThemePickerViewModel.class), null, methodKey19, 1), component)), supportDialogDispatcher13);
        SupportDialogDispatcher supportDialogDispatcher14 = new SupportDialogDispatcher(26);
        MethodKey methodKey20 = new MethodKey(23);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(dralalio.launcher.theming.ThemeManager.class), null, methodKey20, 1), component)), supportDialogDispatcher14);
        SupportDialogDispatcher supportDialogDispatcher15 = new SupportDialogDispatcher(28);
        MethodKey methodKey21 = new MethodKey(24);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(IconShapeViewModel.class), null, methodKey21, 1), component)), supportDialogDispatcher15);
        SupportDialogDispatcher supportDialogDispatcher16 = new SupportDialogDispatcher(29);
        MethodKey methodKey22 = new MethodKey(25);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(FontSettingsViewModel.class), null, methodKey22, 1), component)), supportDialogDispatcher16);
        Entry entryVar = new Entry(0);
        MethodKey methodKey23 = new MethodKey(27);
        // LayoutEditor, GridController and PageIndicatorController get Entry 0, 1 and 2 together
        // with MethodKey 27, 28 and 29, the last three MethodKey numbers.
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(LayoutEditor.class), null, methodKey23, 1), component)), entryVar);
        Entry entryVar2 = new Entry(1);
        MethodKey methodKey24 = new MethodKey(28);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(GridController.class), null, methodKey24, 1), component)), entryVar2);
        Entry entryVar3 = new Entry(2);
        MethodKey methodKey25 = new MethodKey(29);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(PageIndicatorController.class), null, methodKey25, 1), component)), entryVar3);
        // DeviceProfile through AccessibilityHelper use the consecutive BindingFactory numbers 13
        // to 17, all with null callbacks.
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(DeviceProfile.class), null, new BindingFactory(13), 1), component)), null);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(ScreenInfo.class), null, new BindingFactory(14), 1), component)), null);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(InsetsTracker.class), null, new BindingFactory(15), 1), component)), null);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(KeyboardTracker.class), null, new BindingFactory(16), 1), component)), null);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(AccessibilityHelper.class), null, new BindingFactory(17), 1), component)), null);
        Entry entryVar4 = new Entry(3);
        ServiceFactory serviceFactory8 = new ServiceFactory(0);
        // From here on, the Entry and ServiceFactory numbers rise together, starting with Entry 3
        // and ServiceFactory 0 for AppLabelCache. Entry numbers already given out above (8, 12,
        // 18, 23, 29) are skipped, and so are ServiceFactory 7 and 18.
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(AppLabelCache.class), null, serviceFactory8, 1), component)), entryVar4);
        Entry entryVar5 = new Entry(4);
        ServiceFactory serviceFactory9 = new ServiceFactory(1);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(AppIconCache.class), null, serviceFactory9, 1), component)), entryVar5);
        Entry entryVar6 = new Entry(5);
        ServiceFactory serviceFactory10 = new ServiceFactory(2);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(CategoryRepository.class), null, serviceFactory10, 1), component)), entryVar6);
        Entry entryVar7 = new Entry(6);
        ServiceFactory serviceFactory11 = new ServiceFactory(3);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(TagRepository.class), null, serviceFactory11, 1), component)), entryVar7);
        Entry entryVar8 = new Entry(7);
        ServiceFactory serviceFactory12 = new ServiceFactory(4);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(FavoritesRepository.class), null, serviceFactory12, 1), component)), entryVar8);
        Entry entryVar9 = new Entry(9);
        ServiceFactory serviceFactory13 = new ServiceFactory(5);
        // RecentAppsRepository takes Entry(9), because Entry(8) went to PlayStoreClient at the
        // top.
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(RecentAppsRepository.class), null, serviceFactory13, 1), component)), entryVar9);
        // WorkProfileManager takes BindingFactory(18) and a null callback, between two
        // Entry-backed repository bindings.
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(WorkProfileManager.class), null, new BindingFactory(18), 1), component)), null);
        Entry entryVar10 = new Entry(10);
        ServiceFactory serviceFactory14 = new ServiceFactory(6);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(UserProfileRepository.class), null, serviceFactory14, 1), component)), entryVar10);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(LocaleManager.class), null, new BindingFactory(19), 1), component)), null);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(TimeFormatter.class), null, new BindingFactory(20), 1), component)), null);
        // IntentLauncher is added directly with KeyFactory(21), outside the Dispatch path.
        component.add(new Binding(new Descriptor(ClassKey.of(IntentLauncher.class), null, new KeyFactory(21), 1)));
        Entry entryVar11 = new Entry(11);
        ServiceFactory serviceFactory15 = new ServiceFactory(8);
        // NotesRepository takes ServiceFactory(8), skipping 7, which IconPackManager used at the
        // top.
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(NotesRepository.class), null, serviceFactory15, 1), component)), entryVar11);
        // ShareHelper takes KeyFactory(22), the next number in the KeyFactory sequence.
        component.add(new Binding(new Descriptor(ClassKey.of(ShareHelper.class), null, new KeyFactory(22), 1)));
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(ClipboardMonitor.class), null, new BindingFactory(22), 1), component)), null);
        Entry entryVar12 = new Entry(13);
        ServiceFactory serviceFactory16 = new ServiceFactory(9);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(TodoRepository.class), null, serviceFactory16, 1), component)), entryVar12);
        Entry entryVar13 = new Entry(14);
        ServiceFactory serviceFactory17 = new ServiceFactory(10);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(ReminderRepository.class), null, serviceFactory17, 1), component)), entryVar13);
        // AlarmScheduler and WorkScheduler take BindingFactory 23 and 24, and NetworkMonitor and
        // LocationTracker continue with 25 and 26.
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(AlarmScheduler.class), null, new BindingFactory(23), 1), component)), null);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(WorkScheduler.class), null, new BindingFactory(24), 1), component)), null);
        Entry entryVar14 = new Entry(15);
        ServiceFactory serviceFactory18 = new ServiceFactory(11);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(BookmarkRepository.class), null, serviceFactory18, 1), component)), entryVar14);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(NetworkMonitor.class), null, new BindingFactory(25), 1), component)), null);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(LocationTracker.class), null, new BindingFactory(26), 1), component)), null);
        Entry entryVar15 = new Entry(16);
        ServiceFactory serviceFactory19 = new ServiceFactory(12);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(FeedRepository.class), null, serviceFactory19, 1), component)), entryVar15);
        Entry entryVar16 = new Entry(17);
        ServiceFactory serviceFactory20 = new ServiceFactory(13);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(NewsRepository.class), null, serviceFactory20, 1), component)), entryVar16);
        Entry entryVar17 = new Entry(19);
        ServiceFactory serviceFactory21 = new ServiceFactory(14);
        // StocksRepository takes Entry(19) and ServiceFactory(14), skipping Entry 18 and
        // ServiceFactory 18, which were used near the top.
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(StocksRepository.class), null, serviceFactory21, 1), component)), entryVar17);
        Entry entryVar18 = new Entry(20);
        ServiceFactory serviceFactory22 = new ServiceFactory(15);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(SportsRepository.class), null, serviceFactory22, 1), component)), entryVar18);
        // ImageLoader, BitmapCache and ColorExtractor take the last BindingFactory numbers, 27 to
        // 29.
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(ImageLoader.class), null, new BindingFactory(27), 1), component)), null);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(BitmapCache.class), null, new BindingFactory(28), 1), component)), null);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(ColorExtractor.class), null, new BindingFactory(29), 1), component)), null);
        Entry entryVar19 = new Entry(21);
        ServiceFactory serviceFactory23 = new ServiceFactory(16);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(GreetingRepository.class), null, serviceFactory23, 1), component)), entryVar19);
        Entry entryVar20 = new Entry(22);
        ServiceFactory serviceFactory24 = new ServiceFactory(17);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(QuoteRepository.class), null, serviceFactory24, 1), component)), entryVar20);
        Entry entryVar21 = new Entry(24);
        ServiceFactory serviceFactory25 = new ServiceFactory(19);
        // StatsRepository uses Entry(24) with ServiceFactory(19), skipping Entry 23, which
        // MusicController took.
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(StatsRepository.class), null, serviceFactory25, 1), component)), entryVar21);
        // SubscriptionManager through ChangelogStore take Slot 0, 1, 3, 4, 5 and 6, each with a
        // null callback. Slot 2 went to SearchIndex earlier.
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(SubscriptionManager.class), null, new Slot(0), 1), component)), null);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(PurchaseVerifier.class), null, new Slot(1), 1), component)), null);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(LicenseChecker.class), null, new Slot(3), 1), component)), null);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(RemoteConfigStore.class), null, new Slot(4), 1), component)), null);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(ReviewPrompter.class), null, new Slot(5), 1), component)), null);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(ChangelogStore.class), null, new Slot(6), 1), component)), null);
        Entry entryVar22 = new Entry(25);
        ServiceFactory serviceFactory26 = new ServiceFactory(20);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(PushTokenRepository.class), null, serviceFactory26, 1), component)), entryVar22);
        // FirebaseMessaging, the one library type imported at the top, is bound directly with
        // KeyFactory(23) and no callback, like the other KeyFactory entries.
        component.add(new Binding(new Descriptor(ClassKey.of(FirebaseMessaging.class), null, new KeyFactory(23), 1)));
        Entry entryVar23 = new Entry(26);
        ServiceFactory serviceFactory27 = new ServiceFactory(21);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(MessageRepository.class), null, serviceFactory27, 1), component)), entryVar23);
        Entry entryVar24 = new Entry(27);
        ServiceFactory serviceFactory28 = new ServiceFactory(22);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(InboxRepository.class), null, serviceFactory28, 1), component)), entryVar24);
        Entry entryVar25 = new Entry(28);
        ServiceFactory serviceFactory29 = new ServiceFactory(23);
        // AnnouncementRepository takes Entry(28), the last Entry attached.
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(AnnouncementRepository.class), null, serviceFactory29, 1), component)), entryVar25);
        // DebugSettings, ExperimentStore and LogCollector take Slot 7, 8 and 9.
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(DebugSettings.class), null, new Slot(7), 1), component)), null);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(ExperimentStore.class), null, new Slot(8), 1), component)), null);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(LogCollector.class), null, new Slot(9), 1), component)), null);
        // ExtraComponents.create() also runs inside this initializer, so the null-registry rule
        // noted for CoreComponents applies to it as well. Every binding below is attached after
        // both included components are in the list.
        ListUtils2.addAll(included, new Component[]{ExtraComponents.create()});
        BindingCallback marker9 = new BindingCallback(0);
        ServiceFactory serviceFactory30 = new ServiceFactory(24);
        // BindingCallback(0) is the last BindingCallback created. It pairs with
        // ServiceFactory(24), and SyncRepository is the final binding that has a callback.
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(SyncRepository.class), null, serviceFactory30, 1), component)), marker9);
        // AccountStore and SessionStore take Slot 10 and 11.
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(AccountStore.class), null, new Slot(10), 1), component)), null);
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(SessionStore.class), null, new Slot(11), 1), component)), null);
        // DialogFactory and ToastHelper are added directly with KeyFactory 24 and 25.
        component.add(new Binding(new Descriptor(ClassKey.of(DialogFactory.class), null, new KeyFactory(24), 1)));
        component.add(new Binding(new Descriptor(ClassKey.of(ToastHelper.class), null, new KeyFactory(25), 1)));
        // DownloadTracker takes Slot(12), the last Slot, and this is the last Dispatch.attach call
        // in the block.
        Dispatch.attach(new RegisteredBinding(component, Bindings.create(new Descriptor(ClassKey.of(DownloadTracker.class), null, new Slot(12), 1), component)), null);
        // The status bar, navigation bar and system UI types close the block with direct adds
        // using KeyFactory 26, 27 and 28.
        component.add(new Binding(new Descriptor(ClassKey.of(StatusBarSettings.class), null, new KeyFactory(26), 1)));
        component.add(new Binding(new Descriptor(ClassKey.of(NavigationBarSettings.class), null, new KeyFactory(27), 1)));
        component.add(new Binding(new Descriptor(ClassKey.of(SystemUiController.class), null, new KeyFactory(28), 1)));
        // Publishing happens last. Code that reads registry after initialization therefore sees
        // the component with every binding above and both included components already in place.
        registry = component;
    }
}
