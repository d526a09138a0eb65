/*
 * Holds the fourteen collaborators the home screen controller is built with, each in a final
 * public field set once in the constructor. Extending GreetingRepository lets an instance stand
 * wherever a GreetingRepository or GreetingSource is expected.
 */
package app.ui;

/**
 * Controls the home screen; bound as GreetingRepository.
 */
public class HomeController extends GreetingRepository {
    /**
     * source and source2 have different types (screen and touch); the suffix does not mean a
     * second instance of one kind.
     */
    public final ScreenSource source;
    public final TouchSource source2;
    public final Navigator navigator;
    public final ShortcutResolver shortcutResolver;
    public final ActionMarker actionMarker;
    public final ThreadPool threadPool;
    public final WidgetUpdater widgetUpdater;
    public final LayoutSource layoutSource;
    public final ShortcutHost shortcutHost;
    public final PackageWatcher watcher;
    public final Dispatcher dispatcher;
    public final LocaleFilter localeFilter;
    public final Reporter reporter;
    public final PurchaseFilter purchaseFilter;

    /**
     * Every argument is stored as given, in parameter order, with no null checks here.
     */
    public HomeController(ScreenSource source, TouchSource source2, Navigator navigator, ShortcutResolver shortcutResolver, ActionMarker actionMarker, ThreadPool threadPool, WidgetUpdater widgetUpdater, LayoutSource layoutSource, ShortcutHost shortcutHost, PackageWatcher watcher, Dispatcher dispatcher, LocaleFilter localeFilter, Reporter reporter, PurchaseFilter purchaseFilter) {
        this.source = source;
        this.source2 = source2;
        this.navigator = navigator;
        this.shortcutResolver = shortcutResolver;
        this.actionMarker = actionMarker;
        this.threadPool = threadPool;
        this.widgetUpdater = widgetUpdater;
        this.layoutSource = layoutSource;
        this.shortcutHost = shortcutHost;
        this.watcher = watcher;
        this.dispatcher = dispatcher;
        this.localeFilter = localeFilter;
        this.reporter = reporter;
        this.purchaseFilter = purchaseFilter;
    }
}
