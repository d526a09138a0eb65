/*
 * Runs one of many unrelated behaviours, chosen by the kind fixed at construction, through a
 * single untyped apply method. The behaviours are character predicates, dependency-binding setup
 * on a Component, spec tweaks that append extra class keys, SupportDialog content builders, a SQL
 * delete, JSON descriptor registration and entry formatting, settings flags, time-format writer
 * steps and locale tags. Some branches create further Dispatcher instances and hand them to other
 * code, so those kinds call back into this same switch: kinds 6, 7 and 25 to 29 are used as
 * binding options, and kind 18 as a nested format step. Branches that act only by side effect
 * return Defaults.INSTANCE, and the other branches return a Boolean or a String. Each branch casts
 * its argument to the type it expects, and any exception escapes unwrapped through rethrow.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;

import java.util.Collection;
import java.util.Locale;
import java.util.Map;

/**
 * Callers get a behaviour object whose argument and result types depend on kind. Passing an
 * argument of the wrong type for the chosen kind fails with a ClassCastException from the cast in
 * that branch.
 */
public final class Dispatcher implements Function {
    /**
     * Read on every apply call and final, so one instance always runs the same branch. Kinds 0
     * through 28 have their own case, and every other value, including 29 and negatives, runs the
     * default branch.
     */
    public final int kind;

    public Dispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object arg) {
        // Everything runs inside one try so that any Throwable, checked or not, leaves through
        // rethrow as the same object rather than wrapped.
        try {
            // Shared result slots for the predicate branches. Each starts false, so a branch that
            // only sets its slot on a match returns false otherwise.
            boolean isSeparator = false;
            boolean matches = false;
            // Return value for every branch that works only by side effect, so callers of those
            // kinds get Defaults.INSTANCE, not the argument or null.
            Object result = Defaults.INSTANCE;
            switch (this.kind) {
                // Kind 0 is true only for the hyphen: '-' gives true and '+' gives false.
                case 0:
                    isSeparator = ((Character) arg).charValue() == '-';
                    return Boolean.valueOf(isSeparator);
                // Kind 1 accepts the letter T in either case. 'T' takes the else arm and 't'
                // passes the comparison, so both give true, while 'x' gives false.
                case 1: {
                    char c = ((Character) arg).charValue();
                    if (c != 'T') {
                        matches = c == 't';
                    } else {
                        matches = true;
                    }
                    return Boolean.valueOf(matches);
                }
                // Kinds 2 and 3 run the same colon test, so for ':' both return true and for
                // anything else both return false.
                case 2:
                    isSeparator = ((Character) arg).charValue() == ':';
                    return Boolean.valueOf(isSeparator);
                case 3:
                    isSeparator = ((Character) arg).charValue() == ':';
                    return Boolean.valueOf(isSeparator);
                // Kind 4 is a decimal-digit test that uses ':' as the exclusive upper bound,
                // because ':' directly follows '9' in ASCII. '0', '7' and '9' give true, while ':'
                // and '/' give false.
                case 4: {
                    char c = ((Character) arg).charValue();
                    if ('0' <= c && c < ':') {
                        matches = true;
                    }
                    return Boolean.valueOf(matches);
                }
                // Kind 5 registers four singletons on the given Component. Each is built the same
                // way: a BindingSpec keyed by class goes with the component to
                // Helpers.registerSingleton, and the returned instance is then handed to
                // Dispatch.configure.
                case 5: {
                    Component component = (Component) arg;
                    SingletonFactories accountFactory = new SingletonFactories(13);
                    ProvidedInstance accountInstance = Helpers.registerSingleton(new BindingSpec(ClassKeys.of(AccountRepository.class),
                            null, accountFactory, 1), component);
                    // Passes null for the options here, unlike the two service bindings below, so
                    // no options function is supplied for the account repository.
                    Dispatch.configure(new BindingEntry(component, accountInstance), null);
                    SingletonFactories accountStoreFactory = new SingletonFactories(14);
                    ProvidedInstance accountStoreInstance = Helpers.registerSingleton(new BindingSpec(ClassKeys.of(AccountStore.class),
                            null, accountStoreFactory, 1), component);
                    Dispatch.configure(new BindingEntry(component, accountStoreInstance), null);
                    // Kind 6 instance, handed to Dispatch.configure as this binding's options.
                    // When applied to a BindingSpec, it appends the InviteService key to that
                    // spec's modules.
                    Dispatcher inviteOptions = new Dispatcher(6);
                    SingletonFactories inviteFactory = new SingletonFactories(11);
                    ProvidedInstance inviteInstance = Helpers.registerSingleton(new BindingSpec(ClassKeys.of(InviteServiceImpl.class),
                            null, inviteFactory, 1), component);
                    Dispatch.configure(new BindingEntry(component, inviteInstance), inviteOptions);
                    // Follows the same pattern with kind 7, which appends the LicenseService key
                    // instead.
                    Dispatcher licenseOptions = new Dispatcher(7);
                    SingletonFactories licenseFactory = new SingletonFactories(12);
                    ProvidedInstance licenseInstance = Helpers.registerSingleton(new BindingSpec(ClassKeys.of(LicenseServiceImpl.class),
                            null, licenseFactory, 1), component);
                    Dispatch.configure(new BindingEntry(component, licenseInstance), licenseOptions);
                    return result;
                }
                // Kinds 6 and 7, and further down kinds 25 to 28 and the default, assign
                // spec.modules the result of Collections2.plus applied to the old modules and one
                // class key, then return Defaults.INSTANCE.
                case 6: {
                    BindingSpec spec = (BindingSpec) arg;
                    spec.modules = Collections2.plus((Collection) spec.modules, ClassKeys.of(InviteService.class));
                    return result;
                }
                case 7: {
                    BindingSpec spec = (BindingSpec) arg;
                    spec.modules = Collections2.plus((Collection) spec.modules, ClassKeys.of(LicenseService.class));
                    return result;
                }
                // Kind 8 fills an already created SupportDialog. A title and message come from two
                // string resources through Helpers.applyTitle, and a continue button is added with
                // null where kinds 9 and 22 pass a LearnMore action.
                case 8: {
                    SupportDialog dialog = (SupportDialog) arg;
                    Context context = dialog.context;
                    DialogDefaults.setMessage(dialog,
                            Helpers.applyTitle(context, R.string.account_please_enter_email, dialog,
                                    R.string.invite_provide_email), 6);
                    DialogDefaults.addButton(dialog, context.getText(R.string.button_continue), null, false, false,
                            null, 62);
                    return result;
                }
                // Kind 9 builds the invite-accepting failure content. Its button carries a
                // LearnMore action, and unlike kind 22 it adds no cancel button.
                case 9: {
                    SupportDialog dialog = (SupportDialog) arg;
                    Context context = dialog.context;
                    DialogDefaults.setMessage(dialog,
                            Helpers.applyTitle(context, R.string.invite_accepting_failed_title, dialog,
                                    R.string.invite_accepting_failed_restricted), 6);
                    DialogDefaults.addButton(dialog, context.getText(R.string.button_learn_more), null, false, false,
                            new LearnMore(3, 2, null), 30);
                    return result;
                }
                // Kind 10 puts the dialog into a loading state with a title and a progress
                // indicator. It also clears host.showOk, so that flag on the host is off while
                // loading.
                case 10: {
                    SupportDialog dialog = (SupportDialog) arg;
                    dialog.setTitle(dialog.context.getText(R.string.loading));
                    DialogDefaults.showProgress(dialog);
                    dialog.host.showOk = false;
                    return result;
                }
                // Kind 11 uses a custom layout whose ShortcutPreview is built from a PreviewAction
                // and the sequence returned by Helpers.applyTitle. It then adds a button whose
                // text comes from Helpers.applyMessage, followed by a cancel button.
                case 11: {
                    SupportDialog dialog = (SupportDialog) arg;
                    Context context = dialog.context;
                    CharSequence sequence = Helpers.applyTitle(context, R.string.pref_switch_launcher, dialog,
                            R.string.niagara_launcher);
                    PreviewAction action = new PreviewAction(2, 1, null);
                    dialog.setContentView(R.layout.dialog_content_shortcut_preview, new ShortcutPreview(action, sequence));
                    DialogDefaults.addButton(dialog,
                            Helpers.applyMessage(context, R.string.error_shortcut_not_default, dialog, 6,
                                    R.string.button_okay), null, false, false, null, 62);
                    dialog.addCancelButton(null);
                    return result;
                }
                // Kind 12 sets a title and an icon, a retry button whose text comes from
                // Helpers.applyMessage, and a secondary text action for declining.
                case 12: {
                    SupportDialog dialog = (SupportDialog) arg;
                    Context context = dialog.context;
                    dialog.setTitle(context.getText(R.string.button_set_as_default));
                    DialogDefaults.setIcon(dialog, R.drawable.ic_ip_act_home, 2);
                    DialogDefaults.addButton(dialog,
                            Helpers.applyMessage(context, R.string.set_default_launcher_failed_to_set_dialog_message,
                                    dialog, 6, R.string.purchase_failed_button_retry), null, false, false, null, 62);
                    DialogDefaults.addTextAction(dialog, context.getText(R.string.button_not_now), null, 6);
                    return result;
                }
                // Kind 13 runs a single DELETE with no WHERE clause, so every row of that table is
                // removed. The prepared statement is closed in finally even when execute throws,
                // and the exception still propagates through rethrow.
                case 13: {
                    RowCursor cursor = ((SQLiteWrapper) arg).prepare("DELETE FROM Oc");
                    try {
                        cursor.execute();
                    } finally {
                        cursor.close();
                    }
                    return result;
                }
                // Kind 14 registers five element names on the JsonBuilder. Each name is paired
                // with a LazyDescriptor wrapping an ElementDescriptors whose kind runs from 0 to 4
                // in the same order as the names.
                case 14: {
                    JsonBuilder jsonBuilder = (JsonBuilder) arg;
                    ElementDescriptors primitiveDescriptor = new ElementDescriptors(0);
                    jsonBuilder.add("JsonPrimitive", new LazyDescriptor(primitiveDescriptor));
                    ElementDescriptors nullDescriptor = new ElementDescriptors(1);
                    jsonBuilder.add("JsonNull", new LazyDescriptor(nullDescriptor));
                    ElementDescriptors literalDescriptor = new ElementDescriptors(2);
                    jsonBuilder.add("JsonLiteral", new LazyDescriptor(literalDescriptor));
                    ElementDescriptors objectDescriptor = new ElementDescriptors(3);
                    jsonBuilder.add("JsonObject", new LazyDescriptor(objectDescriptor));
                    ElementDescriptors arrayDescriptor = new ElementDescriptors(4);
                    jsonBuilder.add("JsonArray", new LazyDescriptor(arrayDescriptor));
                    return result;
                }
                // Kind 15 renders one map entry as key, colon, value. The key is written by
                // JsonStrings.appendQuoted, and the value by StringBuilder.append(Object), which
                // uses String.valueOf, so a null value becomes the text null. A key that is not a
                // String fails the cast.
                case 15: {
                    Map.Entry entry = (Map.Entry) arg;
                    String key = (String) entry.getKey();
                    JsonValue value = (JsonValue) entry.getValue();
                    StringBuilder builder = new StringBuilder();
                    JsonStrings.appendQuoted(key, builder);
                    return builder.append(':').append(value).toString();
                }
                // Kind 16 switches four Settings2 flags on and leaves every other field of the
                // argument as it was.
                case 16: {
                    Settings2 settings = (Settings2) arg;
                    settings.ignoreUnknown = true;
                    settings.lenient = true;
                    settings.coerceValues = true;
                    settings.allowSpecialValues = true;
                    return result;
                }
                // Kind 17 calls refresh on the argument and does nothing else.
                case 17:
                    ((Refreshable) arg).refresh();
                    return result;
                // Kind 18 writes a '.' literal and then the fraction field into the writer. Kind
                // 20 supplies this kind as its nested step.
                case 18: {
                    Writer writer = (Writer) arg;
                    FormatBuilders.appendChar(writer, '.');
                    writer.appendFraction();
                    return result;
                }
                case 19: {
                    Writer writer = (Writer) arg;
                    FormatSpec format = FormatSpecs.DEFAULT;
                    return result;
                }
                // Kind 20 writes ':' and the seconds field, then passes a new kind 18 Dispatcher
                // to FormatBuilders.optional together with the same writer. The '.' and fraction
                // step is therefore handed over as a separate function rather than written here.
                case 20: {
                    Writer writer = (Writer) arg;
                    FormatBuilders.appendChar(writer, ':');
                    writer.appendSeconds();
                    FormatBuilders.optional(writer, new Dispatcher(18));
                    return result;
                }
                // Kind 21 returns the BCP 47 language tag of the Locale; for example, a Locale
                // with language en and country US gives en-US.
                case 21:
                    return ((Locale) arg).toLanguageTag();
                // Kind 22 builds the root-access-denied content, with a help button carrying a
                // LearnMore action and a cancel button.
                case 22: {
                    SupportDialog dialog = (SupportDialog) arg;
                    Context context = dialog.context;
                    DialogDefaults.setMessage(dialog,
                            Helpers.applyTitle(context, R.string.root_access_denied, dialog,
                                    R.string.root_access_denied_lock_screen_text), 6);
                    DialogDefaults.addButton(dialog, context.getText(R.string.button_help), null, false, false,
                            new LearnMore(3, 3, null), 30);
                    dialog.addCancelButton(null);
                    return result;
                }
                case 23:
                    return "";
                // Kind 24 binds the Component in three styles. ProviderKey specs are bound
                // directly as ProvidedInstance, BackgroundRunner is bound once as a
                // FactoryInstance, and the rest go through Helpers.registerSingleton followed by
                // Dispatch.configure.
                case 24: {
                    Component component = (Component) arg;
                    // Each ProviderKey number appears only once in this branch, covering 10 to 18.
                    ProviderKey databaseProvider = new ProviderKey(13);
                    BindingSpec databaseSpec = new BindingSpec(ClassKeys.of(Database.class), null, databaseProvider, 1);
                    component.bind(new ProvidedInstance(databaseSpec, 0));
                    ProviderKey appRepositoryProvider = new ProviderKey(10);
                    BindingSpec appRepositorySpec = new BindingSpec(ClassKeys.of(AppRepository.class), null,
                            appRepositoryProvider, 1);
                    component.bind(new ProvidedInstance(appRepositorySpec, 0));
                    ProviderKey appCategoryProvider = new ProviderKey(11);
                    BindingSpec appCategorySpec = new BindingSpec(ClassKeys.of(AppCategoryRepository.class), null,
                            appCategoryProvider, 1);
                    component.bind(new ProvidedInstance(appCategorySpec, 0));
                    ProviderKey appIndexProvider = new ProviderKey(12);
                    BindingSpec appIndexSpec = new BindingSpec(ClassKeys.of(AppIndex.class), null, appIndexProvider, 1);
                    component.bind(new ProvidedInstance(appIndexSpec, 0));
                    // The background WorkDispatcher is fetched once here and captured in the
                    // BoundFactory together with 19. The resulting spec is bound as a
                    // FactoryInstance rather than a ProvidedInstance.
                    WorkDispatcher dispatcher = DispatcherProvider.background();
                    BoundFactory runnerFactory = new BoundFactory(19, dispatcher);
                    BindingSpec runnerSpec = new BindingSpec(ClassKeys.of(BackgroundRunner.class), null, runnerFactory, 2);
                    component.bind(new FactoryInstance(runnerSpec));
                    ProviderKey preferencesProvider = new ProviderKey(14);
                    BindingSpec preferencesSpec = new BindingSpec(ClassKeys.of(SharedPreferences.class), null,
                            preferencesProvider, 1);
                    component.bind(new ProvidedInstance(preferencesSpec, 0));
                    ModuleFactories appLoaderFactory = new ModuleFactories(0);
                    ProvidedInstance appLoaderInstance = Helpers.registerSingleton(new BindingSpec(ClassKeys.of(AppLoader.class),
                            null, appLoaderFactory, 1), component);
                    // Kept in a local because it is used twice: once for Dispatch.configure, and
                    // once so TypeBinder also binds it under the AppSource key.
                    BindingEntry appLoaderEntry = new BindingEntry(component, appLoaderInstance);
                    Dispatch.configure(appLoaderEntry, null);
                    TypeBinder.bind(appLoaderEntry, ClassKeys.of(AppSource.class));
                    ModuleFactories iconCacheFactory = new ModuleFactories(1);
                    ProvidedInstance iconCacheInstance = Helpers.registerSingleton(new BindingSpec(ClassKeys.of(IconCache.class),
                            null, iconCacheFactory, 1), component);
                    Dispatch.configure(new BindingEntry(component, iconCacheInstance), null);
                    // Options for the middle bindings are BindingOptions numbered 0 to 9. The five
                    // repositories near the end instead use Dispatcher kinds 25 to 29, which each
                    // append one source key to the spec.
                    BindingOptions iconLoaderOptions = new BindingOptions(2);
                    // SingletonFactories numbers are distinct across this class, with 11 to 14
                    // used in kind 5 and 15 to 29 used in this branch.
                    SingletonFactories iconLoaderFactory = new SingletonFactories(21);
                    ProvidedInstance iconLoaderInstance = Helpers.registerSingleton(new BindingSpec(ClassKeys.of(IconLoader.class),
                            null, iconLoaderFactory, 1), component);
                    Dispatch.configure(new BindingEntry(component, iconLoaderInstance), iconLoaderOptions);
                    ModuleFactories shortcutFactory = new ModuleFactories(2);
                    ProvidedInstance shortcutInstance = Helpers.registerSingleton(new BindingSpec(ClassKeys.of(ShortcutRepository.class),
                            null, shortcutFactory, 1), component);
                    Dispatch.configure(new BindingEntry(component, shortcutInstance), null);
                    BindingOptions notificationOptions = new BindingOptions(3);
                    SingletonFactories notificationFactory = new SingletonFactories(22);
                    ProvidedInstance notificationInstance = Helpers.registerSingleton(new BindingSpec(ClassKeys.of(NotificationRepository.class),
                            null, notificationFactory, 1), component);
                    Dispatch.configure(new BindingEntry(component, notificationInstance), notificationOptions);
                    BindingOptions widgetOptions = new BindingOptions(4);
                    SingletonFactories widgetFactory = new SingletonFactories(23);
                    ProvidedInstance widgetInstance = Helpers.registerSingleton(new BindingSpec(ClassKeys.of(WidgetRepository.class),
                            null, widgetFactory, 1), component);
                    Dispatch.configure(new BindingEntry(component, widgetInstance), widgetOptions);
                    ModuleFactories packageMonitorFactory = new ModuleFactories(3);
                    ProvidedInstance packageMonitorInstance = Helpers.registerSingleton(new BindingSpec(ClassKeys.of(PackageChangeMonitor.class),
                            null, packageMonitorFactory, 1), component);
                    Dispatch.configure(new BindingEntry(component, packageMonitorInstance), null);
                    ProviderKey packageManagerProvider = new ProviderKey(15);
                    BindingSpec packageManagerSpec = new BindingSpec(ClassKeys.of(PackageManager.class), null,
                            packageManagerProvider, 1);
                    component.bind(new ProvidedInstance(packageManagerSpec, 0));
                    BindingOptions launcherAppsOptions = new BindingOptions(5);
                    SingletonFactories launcherAppsFactory = new SingletonFactories(24);
                    ProvidedInstance launcherAppsInstance = Helpers.registerSingleton(new BindingSpec(ClassKeys.of(LauncherAppsSource.class),
                            null, launcherAppsFactory, 1), component);
                    Dispatch.configure(new BindingEntry(component, launcherAppsInstance), launcherAppsOptions);
                    BindingOptions profileOptions = new BindingOptions(6);
                    SingletonFactories profileFactory = new SingletonFactories(25);
                    ProvidedInstance profileInstance = Helpers.registerSingleton(new BindingSpec(ClassKeys.of(ProfileRepository.class),
                            null, profileFactory, 1), component);
                    Dispatch.configure(new BindingEntry(component, profileInstance), profileOptions);
                    ProviderKey usageStatsProvider = new ProviderKey(16);
                    BindingSpec usageStatsSpec = new BindingSpec(ClassKeys.of(UsageStatsSource.class), null,
                            usageStatsProvider, 1);
                    component.bind(new ProvidedInstance(usageStatsSpec, 0));
                    ProviderKey searchIndexProvider = new ProviderKey(17);
                    BindingSpec searchIndexSpec = new BindingSpec(ClassKeys.of(SearchIndex.class), null,
                            searchIndexProvider, 1);
                    component.bind(new ProvidedInstance(searchIndexSpec, 0));
                    BindingOptions contactOptions = new BindingOptions(7);
                    SingletonFactories contactFactory = new SingletonFactories(26);
                    ProvidedInstance contactInstance = Helpers.registerSingleton(new BindingSpec(ClassKeys.of(ContactRepository.class),
                            null, contactFactory, 1), component);
                    Dispatch.configure(new BindingEntry(component, contactInstance), contactOptions);
                    BindingOptions calendarOptions = new BindingOptions(8);
                    SingletonFactories calendarFactory = new SingletonFactories(27);
                    ProvidedInstance calendarInstance = Helpers.registerSingleton(new BindingSpec(ClassKeys.of(CalendarRepository.class),
                            null, calendarFactory, 1), component);
                    Dispatch.configure(new BindingEntry(component, calendarInstance), calendarOptions);
                    BindingOptions mediaOptions = new BindingOptions(9);
                    SingletonFactories mediaFactory = new SingletonFactories(28);
                    ProvidedInstance mediaInstance = Helpers.registerSingleton(new BindingSpec(ClassKeys.of(MediaRepository.class),
                            null, mediaFactory, 1), component);
                    Dispatch.configure(new BindingEntry(component, mediaInstance), mediaOptions);
                    ProviderKey clockProvider = new ProviderKey(18);
                    BindingSpec clockSpec = new BindingSpec(ClassKeys.of(ClockSource.class), null, clockProvider, 1);
                    component.bind(new ProvidedInstance(clockSpec, 0));
                    // Kind 25, applied as options, appends the FavoritesSource key to the
                    // favorites spec.
                    Dispatcher favoritesOptions = new Dispatcher(25);
                    SingletonFactories favoritesFactory = new SingletonFactories(29);
                    ProvidedInstance favoritesInstance = Helpers.registerSingleton(new BindingSpec(ClassKeys.of(FavoritesRepository.class),
                            null, favoritesFactory, 1), component);
                    Dispatch.configure(new BindingEntry(component, favoritesInstance), favoritesOptions);
                    Dispatcher hiddenAppsOptions = new Dispatcher(26);
                    SingletonFactories hiddenAppsFactory = new SingletonFactories(15);
                    ProvidedInstance hiddenAppsInstance = Helpers.registerSingleton(new BindingSpec(ClassKeys.of(HiddenAppsRepository.class),
                            null, hiddenAppsFactory, 1), component);
                    Dispatch.configure(new BindingEntry(component, hiddenAppsInstance), hiddenAppsOptions);
                    Dispatcher appLabelOptions = new Dispatcher(27);
                    SingletonFactories appLabelFactory = new SingletonFactories(16);
                    ProvidedInstance appLabelInstance = Helpers.registerSingleton(new BindingSpec(ClassKeys.of(AppLabelRepository.class),
                            null, appLabelFactory, 1), component);
                    Dispatch.configure(new BindingEntry(component, appLabelInstance), appLabelOptions);
                    Dispatcher iconPackOptions = new Dispatcher(28);
                    SingletonFactories iconPackFactory = new SingletonFactories(17);
                    ProvidedInstance iconPackInstance = Helpers.registerSingleton(new BindingSpec(ClassKeys.of(IconPackRepository.class),
                            null, iconPackFactory, 1), component);
                    Dispatch.configure(new BindingEntry(component, iconPackInstance), iconPackOptions);
                    // Kind 29 has no case of its own and is served by the default branch, which
                    // appends WallpaperSource. Adding a case 29, or renumbering the cases, would
                    // change what this binding receives.
                    Dispatcher wallpaperOptions = new Dispatcher(29);
                    SingletonFactories wallpaperFactory = new SingletonFactories(18);
                    ProvidedInstance wallpaperInstance = Helpers.registerSingleton(new BindingSpec(ClassKeys.of(WallpaperRepository.class),
                            null, wallpaperFactory, 1), component);
                    Dispatch.configure(new BindingEntry(component, wallpaperInstance), wallpaperOptions);
                    BindingOptions batteryOptions = new BindingOptions(0);
                    SingletonFactories batteryFactory = new SingletonFactories(19);
                    ProvidedInstance batteryInstance = Helpers.registerSingleton(new BindingSpec(ClassKeys.of(BatteryMonitor.class),
                            null, batteryFactory, 1), component);
                    Dispatch.configure(new BindingEntry(component, batteryInstance), batteryOptions);
                    ModuleFactories themeFactory = new ModuleFactories(4);
                    ProvidedInstance themeInstance = Helpers.registerSingleton(new BindingSpec(ClassKeys.of(ThemeRepository.class),
                            null, themeFactory, 1), component);
                    Dispatch.configure(new BindingEntry(component, themeInstance), null);
                    BindingOptions gestureOptions = new BindingOptions(1);
                    SingletonFactories gestureFactory = new SingletonFactories(20);
                    ProvidedInstance gestureInstance = Helpers.registerSingleton(new BindingSpec(ClassKeys.of(GestureRepository.class),
                            null, gestureFactory, 1), component);
                    Dispatch.configure(new BindingEntry(component, gestureInstance), gestureOptions);
                    return result;
                }
                // Kinds 25 to 28 follow the same spec-extension pattern as kinds 6 and 7, each
                // adding one source key.
                case 25: {
                    BindingSpec spec = (BindingSpec) arg;
                    spec.modules = Collections2.plus((Collection) spec.modules, ClassKeys.of(FavoritesSource.class));
                    return result;
                }
                case 26: {
                    BindingSpec spec = (BindingSpec) arg;
                    spec.modules = Collections2.plus((Collection) spec.modules, ClassKeys.of(HiddenAppsSource.class));
                    return result;
                }
                case 27: {
                    BindingSpec spec = (BindingSpec) arg;
                    spec.modules = Collections2.plus((Collection) spec.modules, ClassKeys.of(AppLabelSource.class));
                    return result;
                }
                case 28: {
                    BindingSpec spec = (BindingSpec) arg;
                    spec.modules = Collections2.plus((Collection) spec.modules, ClassKeys.of(IconPackSource.class));
                    return result;
                }
                // Reached for kind 29 and for every other unlisted kind, and it also expects a
                // BindingSpec. A Dispatcher built with any other kind therefore fails here with a
                // ClassCastException unless it is given a BindingSpec.
                default: {
                    BindingSpec spec = (BindingSpec) arg;
                    spec.modules = Collections2.plus((Collection) spec.modules, ClassKeys.of(WallpaperSource.class));
                    return result;
                }
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw is never reached. It exists so the compiler
            // sees the catch block end abruptly and needs no return after it.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is erased, so no
        // ClassCastException occurs here. A checked exception can therefore leave apply without
        // apply declaring it.
        throw (T) thrown;
    }
}
