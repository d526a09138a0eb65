/*
 * Implements Provider through one create method that switches on an integer kind fixed at
 * construction and runs one of twenty-seven deferred actions against the payload. Actions done
 * only for their side effects return Defaults.UNIT; the others return the object they build or
 * look up. Both fields are final, so an instance keeps the same kind and payload for life, and
 * create may run more than once. Kind 15 checks a flag before acting, and kind 19 builds a shared
 * component once under a class lock. Any throwable from an action leaves through sneakyThrow as
 * its original type.
 */
package app.ui;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import dralalio.launcher.R;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Sticker$ColorPalette;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

import com.airbnb.lottie.LottieAnimationView;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.Callable;

/**
 * A single class carrying many small deferred actions, picked by kind; the payload type must match
 * the kind or create fails with a ClassCastException.
 */
public final class DelayedLoader implements Provider {
    /**
     * Selects the branch in create: values 0 to 25 each have a case, and every other value,
     * negatives included, falls into the default WorkManager rescheduling branch.
     */
    public final int kind;
    /**
     * Its runtime type must match the cast made by the branch that kind selects; nothing checks
     * this until create runs.
     */
    public final Object payload;

    public DelayedLoader(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    // Each kind runs one deferred action on the payload; checked exceptions are rethrown unchecked.
    @Override
    public final Object create() {
        try {
            // Shared by both loops of kind 5 and reassigned on every iteration, either to a pair
            // or to null, so no value carries over from the previous URL.
            Object root;
            switch (this.kind) {
                case 0:
                    Marker marker = (Marker) ((ValueSource) this.payload).get();
                    return new MarkerHolder(marker);
                case 1:
                    ParseState parseState = (ParseState) this.payload;
                    StringBuilder sb = new StringBuilder("Unexpected end of input: yet to parse '");
                    // Passes the fixed prefix, the parse state's input and a closing quote to
                    // StringBuilders.appendAndBuild, so the message ends by quoting the text still
                    // left to parse.
                    return StringBuilders.appendAndBuild(sb, parseState.input, '\'');
                case 2:
                    Context context = ((ContextHolder) this.payload).context;
                    // Prefers the application context and keeps the given context only when
                    // getApplicationContext returns null.
                    Context applicationContext = context.getApplicationContext();
                    if (applicationContext != null) {
                        context = applicationContext;
                    }
                    return new ContextProvider(new AppContextHolder(context));
                case 3:
                    RecyclerHolder holder = (RecyclerHolder) this.payload;
                    // The empty view keeps its layout space while invisible.
                    holder.emptyView.setVisibility(View.INVISIBLE);
                    holder.presenter.setListener(null);
                    RecyclerView recyclerView = holder.recyclerView;
                    // Detaching the adapter hands the attached item views back to the recycled
                    // pool, so the pool is cleared afterwards to drop those views as well.
                    recyclerView.setAdapter(null);
                    recyclerView.getRecycledViewPool().clear();
                    return Defaults.UNIT;
                case 4:
                    GestureFilter gestureFilter = (GestureFilter) this.payload;
                    // The same payload is also cast to ThemeSource, so it must be both a
                    // GestureFilter and a ThemeSource or a ClassCastException is raised here.
                    return new IconStyle(new PaletteColor(AnyconsConfig$Sticker$ColorPalette.OPAL), UiHelpers.resolveThemeState(gestureFilter), ((dralalio.launcher.theming.ThemeSource) gestureFilter).getColors().value, null, 0, 24);
                case 5:
                    ResourceRoots roots = (ResourceRoots) this.payload;
                    ClassLoader classLoader = roots.classLoader;
                    FileStore systemStore = roots.systemStore;
                    // An empty resource name lists the classpath roots that are directories; only
                    // URLs with the file protocol are kept, and each is turned into a File through
                    // toURI.
                    ArrayList directoryUrls = Collections.list(classLoader.getResources(""));
                    ArrayList directoryRoots = new ArrayList();
                    Iterator it = directoryUrls.iterator();
                    while (it.hasNext()) {
                        URL url = (URL) it.next();
                        if (Checks.areEqual(url.getProtocol(), "file")) {
                            String separator = FilePath.payload;
                            // A URL that is not a valid URI throws URISyntaxException here, which
                            // the catch rethrows unchanged and which ends the whole kind 5 action.
                            root = new ValuePair(systemStore, FilePaths.fromFile(new File(url.toURI())));
                        } else {
                            root = null;
                        }
                        if (root != null) {
                            directoryRoots.add(root);
                        }
                    }
                    // Jar roots are found through the manifest each jar carries, since an empty
                    // resource name does not list them.
                    ArrayList manifestUrls = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"));
                    ArrayList jarRoots = new ArrayList();
                    Iterator manifestIterator = manifestUrls.iterator();
                    while (manifestIterator.hasNext()) {
                        String manifestUrl = ((URL) manifestIterator.next()).toString();
                        int bangIndex;
                        // "jar:file:/path/app.jar!/META-INF/MANIFEST.MF" -> the jar file itself
                        if (TextMatch.startsWith(manifestUrl, "jar:file:", false)
                                && (bangIndex = TextSearch.indexOf(manifestUrl, 6, "!")) != -1) {
                            String separator = FilePath.payload;
                            // Opens the jar as an archive store on top of the system store and
                            // pairs it with ResourceRoots.ROOT, the directory roots being paired
                            // with the system store itself.
                            root = new ValuePair(ZipArchives.open(FilePaths.fromFile(new File(URI.create(manifestUrl.substring(4, bangIndex)))), systemStore, new IndexedLambda(12)), ResourceRoots.ROOT);
                        } else {
                            root = null;
                        }
                        if (root != null) {
                            jarRoots.add(root);
                        }
                    }
                    // Directory roots come before jar roots in the combined list, and an empty
                    // classpath yields an empty list.
                    return ListUtils.concat(directoryRoots, jarRoots);
                case 6:
                    ((Runnable) this.payload).run();
                    return Defaults.UNIT;
                case 7:
                    // Checked exceptions thrown by call reach the caller unwrapped through the
                    // catch.
                    return ((Callable) this.payload).call();
                case 8:
                    return Scopes.create((ScopeOwner) this.payload);
                case 9:
                    BaseScreen screen = (DetailScreen) this.payload;
                    screen.getHandler().invoke(new ScreenAction(0, screen));
                    return Defaults.UNIT;
                case 10:
                    TaskController controller = ((TaskOwner) this.payload).controller;
                    TaskExecutor executor = controller.executor;
                    ControllerTask task = new ControllerTask(controller, 0);
                    ((SerialExecutor) executor).execute(task);
                    return Defaults.UNIT;
                case 11:
                    ToolbarHost toolbarHost = (SearchToolbarHost) this.payload;
                    ToolbarState toolbarState = (ToolbarState) toolbarHost.payload;
                    // The coroutine is launched before the state's payload is cleared and before
                    // the toolbar visibility toggles.
                    KotlinSupport.launch(toolbarState.scope, null, 0, new CoroutineBlock(toolbarState, null, null, 3), 3);
                    toolbarState.payload = null;
                    toolbarHost.toggleToolbarVisibility();
                    return Defaults.UNIT;
                case 12:
                    String input = ((IndexedText) this.payload).index;
                    TextFilter textFilter = TextFilters.DEFAULT;
                    // The starting capacity is capped at 16, so a 40-character input begins with
                    // room for 16 characters and the builder grows as it appends.
                    StringBuilder filtered = new StringBuilder(input.length() > 16 ? 16 : input.length());
                    // drops the \u0017 control character
                    for (int i = 0; i < input.length(); i++) {
                        char ch = input.charAt(i);
                        if (ch != 23) {
                            filtered.append(ch);
                        }
                    }
                    return filtered.toString();
                case 13:
                    PageLoader loader = (PageLoader) this.payload;
                    return PageKeys.resolve(loader, loader.anchor);
                case 14:
                    SharedStatement sharedStatement = (SharedStatement) this.payload;
                    String query = sharedStatement.createQuery();
                    DatabaseBase owningDatabase = sharedStatement.database;
                    // Both checks run before the writable database is opened, and each call
                    // compiles a new statement from a freshly created query string.
                    owningDatabase.assertNotMainThread();
                    owningDatabase.assertNotSuspendingTransaction();
                    return owningDatabase.getOpenHelper().getWritableDatabase().compileStatement(query);
                case 15:
                    Initializer initializer = (Initializer) this.payload;
                    // Guards so repeated calls initialize only once, as far as the flag is set
                    // by initialize.
                    if (!initializer.initialized) {
                        initializer.initialize();
                    }
                    return Defaults.UNIT;
                case 16:
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ((LoadingScreen) this.payload).searchState.findViewById(R.id.loading_animation_view);
                    // Throws if the layout has no view with that id instead of returning null.
                    KotlinSupport.checkNotNull(lottieAnimationView);
                    return lottieAnimationView;
                case 17:
                    SettingsFlags.set(((TermsMigrationPrompt) this.payload).settings, "terms_migration_clicked_links");
                    return Defaults.UNIT;
                case 18:
                    SearchSubmitHandler handler = (SearchSubmitHandler) this.payload;
                    String text = TextFields.textOf(handler.searchField);
                    SearchController inputManagerProvider = handler.inputManagerProvider;
                    // Only SEARCH mode reacts to a submit; in every other mode nothing is touched
                    // and UNIT is returned.
                    if (inputManagerProvider.getMode() == SearchMode.SEARCH) {
                        // a leading '/' marks a secret command
                        if (text.length() <= 0 || text.charAt(0) != '/') {
                            // Empty text, or text not starting with '/', simply returns to the
                            // home state.
                            inputManagerProvider.applyState(handler.activity.homeState, 1);
                        } else {
                            // Strips only the leading slash, so "/foo" is parsed as "foo" and a
                            // lone "/" as the empty string.
                            String substring = text.substring(1);
                            SecretCommandFactory factory = SecretCommand.Companion;
                            CommandHost host = handler.listenerHost;
                            // The call only forces a NullPointerException if the companion is
                            // null; parse itself is called statically.
                            factory.getClass();
                            SecretCommand command = SecretCommandFactory.parse(substring, host);
                            if (command != null) {
                                KotlinSupport.launch(AndroidSupport.scopeOf(handler.activity), null, 0, new CoroutineBlock(handler, command, null, 22), 3);
                            } else {
                                // A command the factory cannot parse falls back to the home state,
                                // just as plain text does.
                                inputManagerProvider.applyState(handler.activity.homeState, 1);
                            }
                        }
                    }
                    return Defaults.UNIT;
                case 19:
                    Context context2 = ((ManagerFactory) this.payload).context;
                    ServiceComponent component;
                    // Locking on the class keeps a single component across threads; the context of
                    // the first caller builds it, and later callers reuse it whatever their own
                    // context.
                    synchronized (ComponentHolder.class) {
                        if (ComponentHolder.component == null) {
                            Context moduleContext = context2.getApplicationContext();
                            ContextModule module = new ContextModule(moduleContext != null ? moduleContext : context2);
                            ComponentHolder.component = new ServiceComponent(module);
                        }
                        component = ComponentHolder.component;
                    }
                    // Each call asks the shared component's provider for a value rather than
                    // caching one here.
                    return component.provider.get();
                case 20:
                    return ((FactoryOwner) this.payload).factory.create();
                case 21:
                    WallpaperCollectionActivity wallpaperCollectionActivity = (WallpaperCollectionActivity) this.payload;
                    LoadingIndicator loadingView = wallpaperCollectionActivity.loadingView;
                    loadingView.payload();
                    wallpaperCollectionActivity.collapseWallpaperPreview();
                    KotlinSupport.launch(AndroidSupport.scopeOf(wallpaperCollectionActivity), null, 0, new WallpaperLoadBlock(wallpaperCollectionActivity, null, 0), 3);
                    return Defaults.UNIT;
                case 22:
                    WallpaperBindings bindings = (WallpaperBindings) this.payload;
                    WallpaperCollectionCompanion wallpaperCompanion = WallpaperCollectionActivity.Companion;
                    View addTextInput = bindings.addTextInput;
                    // Both views start fully transparent and then fade to opaque together over 300
                    // ms with the same interpolator.
                    addTextInput.setAlpha(0.0f);
                    View learnMoreText = bindings.buildLearnMoreText;
                    learnMoreText.setAlpha(0.0f);
                    ViewPropertyAnimator animator = addTextInput.animate().alpha(1.0f);
                    EasingInterpolator interpolator = Interpolators.STANDARD;
                    animator.setInterpolator(interpolator).setDuration(300L);
                    learnMoreText.animate().alpha(1.0f).setInterpolator(interpolator).setDuration(300L);
                    return Defaults.UNIT;
                case 23:
                    Object service = AndroidSupport.getSystemService(((PowerHelper) this.payload).context, PowerManager.class);
                    if (service != null) {
                        return (PowerManager) service;
                    }
                    // A missing PowerManager service is reported as an IllegalStateException
                    // rather than returning null.
                    throw new IllegalStateException("Required value was null.");
                case 24:
                    Callbacks.dispatch((CallbackTarget) this.payload);
                    return Defaults.UNIT;
                case 25:
                    return WorkManagerCore.getInstance(((WorkHost) this.payload).appContext);
                default:
                    WorkManagerCore manager = (WorkManagerCore) this.payload;
                    WorkDatabase workDatabase = manager.workDatabase;
                    int sdkInt = Build.VERSION.SDK_INT;
                    // Pending jobs are cancelled only from API 23 up; from API 34 the work
                    // scheduler's jobs are also cancelled wholesale before the remaining jobs are
                    // cancelled one by one.
                    if (sdkInt >= 23) {
                        Context appContext = manager.context;
                        int defaultValue = JobSchedulerSupport.DEFAULT_VALUE;
                        if (sdkInt >= 34) {
                            JobSchedulers.getWorkScheduler(appContext).cancelAll();
                        }
                        JobScheduler jobScheduler = (JobScheduler) appContext.getSystemService("jobscheduler");
                        ArrayList pendingJobs = JobSchedulerSupport.getPendingJobs(appContext, jobScheduler);
                        // A null or empty pending list skips cancelling, and the scheduled state
                        // is still reset below.
                        if (pendingJobs != null && !pendingJobs.isEmpty()) {
                            Iterator jobIterator = pendingJobs.iterator();
                            while (jobIterator.hasNext()) {
                                JobSchedulerSupport.cancelJobById(jobScheduler, ((JobInfo) jobIterator.next()).getId());
                            }
                        }
                    }
                    WorkSpecStore workSpecStore = workDatabase.workSpecDao();
                    DatabaseBase roomDatabase = (WorkDatabase_Impl) workSpecStore.database;
                    // Checked before the shared statement is acquired, so a failure here leaves
                    // nothing to release.
                    roomDatabase.assertNotSuspendingTransaction();
                    SharedStatement resetStatement = workSpecStore.resetScheduledState;
                    CompiledStatement compiled = resetStatement.acquire();
                    // The outer finally returns the statement to its owner even when
                    // beginTransaction throws; endTransaction rolls back unless
                    // setTransactionSuccessful was reached.
                    try {
                        roomDatabase.beginTransaction();
                        try {
                            compiled.executeUpdateDelete();
                            roomDatabase.setTransactionSuccessful();
                        } finally {
                            roomDatabase.endTransaction();
                        }
                    } finally {
                        resetStatement.release(compiled);
                    }
                    // Scheduling runs only after the reset commits, so the work specs are handed
                    // to the schedulers again from a cleared scheduled state.
                    WorkSchedulers.schedule(manager.configuration, workDatabase, manager.schedulers);
                    return Defaults.UNIT;
            }
        } catch (Throwable error) {
            // Any failure, checked or not, leaves create unwrapped, so callers see the original
            // exception type rather than a wrapper.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing at run time and any throwable passes through;
        // the RuntimeException return type lets callers write throw sneakyThrow(error) to end a
        // branch.
        throw (T) thrown;
    }
}
