/*
 * Immutable bundle of the app's shared services so they can be passed around as one object:
 * preferences, two key-value stores, the page store, settings, analytics, time source, logging,
 * dispatching, networking, routing, background work and the user source. The constructor assigns
 * each argument to its matching final field with no checks, so a null argument stays null in that
 * field.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppComponents {
    public final Context context;
    public final SharedPreferences preferences;
    /**
     * Shares its type with secondaryStore, so only position tells the two apart when passing them
     * in.
     */
    public final KeyValueStore primaryStore;
    public final KeyValueStore secondaryStore;
    public final PageStore pageStore;
    public final CategoryDependencies categoryDependencies;
    public final AppSettings settings;
    public final AnalyticsTracker analytics;
    public final TimeSource timeSource;
    public final SerializableTag tag;
    public final LogWriter logWriter;
    public final TaskDispatcher taskDispatcher;
    public final ActionMarker actionMarker;
    public final SharedContract sharedContract;
    public final NetworkClient networkClient;
    public final SearchStateBuilder searchStateBuilder;
    public final ListenerRegistry listenerRegistry;
    public final RouteManager routeManager;
    public final BackgroundRunner backgroundRunner;
    public final UserSource userSource;
    public final HostDelegate hostDelegate;

    /**
     * Arguments follow field order; the two KeyValueStore parameters have the same type, so
     * swapping them compiles without error and silently exchanges the stores.
     */
    public AppComponents(Context context, SharedPreferences preferences, KeyValueStore primaryStore, KeyValueStore secondaryStore, PageStore pageStore, CategoryDependencies categoryDependencies, AppSettings settings, AnalyticsTracker analytics, TimeSource timeSource, SerializableTag tag, LogWriter logWriter, TaskDispatcher taskDispatcher, ActionMarker actionMarker, SharedContract sharedContract, NetworkClient networkClient, SearchStateBuilder searchStateBuilder, ListenerRegistry listenerRegistry, RouteManager routeManager, BackgroundRunner backgroundRunner, UserSource userSource, HostDelegate hostDelegate) {
        this.context = context;
        this.preferences = preferences;
        this.primaryStore = primaryStore;
        this.secondaryStore = secondaryStore;
        this.pageStore = pageStore;
        this.categoryDependencies = categoryDependencies;
        this.settings = settings;
        this.analytics = analytics;
        this.timeSource = timeSource;
        this.tag = tag;
        this.logWriter = logWriter;
        this.taskDispatcher = taskDispatcher;
        this.actionMarker = actionMarker;
        this.sharedContract = sharedContract;
        this.networkClient = networkClient;
        this.searchStateBuilder = searchStateBuilder;
        this.listenerRegistry = listenerRegistry;
        this.routeManager = routeManager;
        this.backgroundRunner = backgroundRunner;
        this.userSource = userSource;
        this.hostDelegate = hostDelegate;
    }
}
