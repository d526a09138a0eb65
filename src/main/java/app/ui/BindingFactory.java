/*
 * Creates the instance for one numbered registry binding. create switches on kind, which is fixed
 * at construction, and returns a new object of that case's type. Most cases take the Context from
 * the injector, and kind 1 takes the StatusBarSettings instead. Cases 5, 15, 28 and 29 use no
 * arguments, and the scope argument is never read. Kind 3 goes through SearchEngine.byDefault,
 * while kind 14 measures the default display. Any kind outside 0 to 29 throws
 * IllegalStateException.
 */
package app.ui;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

/**
 * Builds the instances of the registry bindings that ServiceRegistry creates with
 * BindingFactory(n): the number picks the type, and the constructor arguments come from the
 * injector.
 */
public final class BindingFactory implements ContinuationFunction {
    public final int kind;

    public BindingFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create(Object injectorArg, Object scope) {
        // The injector arrives untyped through the ContinuationFunction interface, so a value that
        // is not an Injector fails here with ClassCastException.
        Injector injector = (Injector) injectorArg;
        switch (kind) {
            case 0:
                return new ClockController(context(injector));
            case 1:
                // The monitor reports the battery to the status bar settings it is built for.
                return new BatteryMonitor((StatusBarSettings) injector.get(ClassKey.of(StatusBarSettings.class), null, null));
            case 2:
                return new HapticsController(context(injector));
            case 3:
                return SearchEngine.byDefault(context(injector));
            case 4:
                return new WebSuggestionSource(context(injector));
            case 5:
                return new CalculatorEngine();
            case 6:
                return new DefaultLauncherChecker(context(injector));
            case 7:
                return new PermissionManager(context(injector));
            case 8:
                return new dralalio.launcher.text.TextResources(context(injector));
            case 9:
                return new BackupManager(context(injector));
            case 10:
                return new AppDatabase(context(injector));
            case 11:
                return new RestoreManager(context(injector));
            case 12:
                return new CrashReporter(context(injector));
            case 13:
                return new DeviceProfile(context(injector));
            case 14: {
                // The real size of the default display. The app context has no display of its own
                // that could report rounded corners, so the radii stay unknown (null).
                WindowManager windowManager = context(injector).getSystemService(WindowManager.class);
                Point size = new Point();
                // getRealSize reports the full pixel size of the display, including the areas that
                // system bars cover. For example, a 1080x2400 panel yields x=1080 and y=2400.
                windowManager.getDefaultDisplay().getRealSize(size);
                // Width comes first and height second, as the Point fields are filled.
                return new ScreenInfo(size.x, size.y, null);
            }
            case 15:
                return new InsetsTracker();
            case 16:
                return new KeyboardTracker(context(injector));
            case 17:
                return new AccessibilityHelper(context(injector));
            case 18:
                return new WorkProfileManager(context(injector));
            case 19:
                return new LocaleManager(context(injector));
            case 20:
                return new TimeFormatter(context(injector));
            case 21:
                return new PreferencesStore(context(injector));
            case 22:
                return new ClipboardMonitor(context(injector));
            case 23:
                return new AlarmScheduler(context(injector));
            case 24:
                return new WorkScheduler(context(injector));
            case 25:
                return new NetworkMonitor(context(injector));
            case 26:
                return new LocationTracker(context(injector));
            case 27:
                return new ImageLoader(context(injector));
            case 28:
                return new BitmapCache();
            case 29:
                return new ColorExtractor();
            default:
                // Reached when a binding was created with a number that no case above handles.
                throw new IllegalStateException("No BindingFactory case " + kind);
        }
    }

    /**
     * Each call asks the injector again for Context under its class key, with no qualifier or
     * parameters. Whether every caller gets the same object depends on how that binding is
     * registered.
     */
    private static Context context(Injector injector) {
        return (Context) injector.get(ClassKey.of(Context.class), null, null);
    }
}
