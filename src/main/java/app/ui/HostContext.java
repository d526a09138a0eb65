/*
 * Base launcher activity that builds its dependencies lazily (theme, activity registry, view
 * model, preferences, results holder, permission dispatcher, terms policy, input method manager)
 * and wires them into the activity lifecycle. attachBaseContext wraps the context with the theme,
 * and onCreate installs the inflater factory, enforces terms acceptance and registers navigation,
 * result and back observers. onActivityResult hands results to matching pending requests, and
 * onRequestPermissionsResult hands permission outcomes to dispatcher listeners, both newest first.
 * While tracking is enabled, the activity sits in the registry's active set between onResume and
 * onPause. The bars controller is created in onContentViewChanged and used later by
 * onWindowFocusChanged.
 */
package app.ui;

import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import dralalio.launcher.R;
import dralalio.launcher.core.LauncherApplication;
import dralalio.launcher.ui.HomeActivity;

import java.util.ArrayList;

public abstract class HostContext extends LauncherBaseActivity implements ActivityHost, DependencyComponent {
    /**
     * Released in onDestroy if it is non-null.
     */
    public Releasable disposable;
    /**
     * Rebuilt on every content view change; onWindowFocusChanged reads it when edge-to-edge is
     * enabled.
     */
    public SystemBarsController edgeToEdgeController;
    /**
     * Each of these holders comes from LazyFactory with an indexed HostDependencyInitializer. The
     * getters cast the holder to LazyValue and call getValue, so the object is built on first
     * access.
     */
    public final Object themeProvider = LazyFactory.create(1, new HostDependencyInitializer(this, 0));
    public final Object activityRegistry = LazyFactory.create(1, new HostDependencyInitializer(this, 1));
    public final Object mainViewModel = LazyFactory.create(1, new HostDependencyInitializer(this, 2));
    public final Object preferencesHolder = LazyFactory.create(1, new HostDependencyInitializer(this, 3));
    public final Object resultsHolder = LazyFactory.create(1, new HostDependencyInitializer(this, 4));
    public final Object permissionDispatcher = LazyFactory.create(1, new HostDependencyInitializer(this, 5));
    public final Object termsPolicy;
    public final Object inputMethodHolder;
    public final boolean trackingEnabled;

    public HostContext() {
        LazyFactory.create(1, new HostDependencyInitializer(this, 6));
        this.termsPolicy = LazyFactory.create(1, new HostDependencyInitializer(this, 7));
        this.inputMethodHolder = LazyFactory.create(3, new IndexedInitializer(7, this));
        // Fixed at true here; subclasses can override isTrackingEnabled to keep themselves out of
        // the registry.
        this.trackingEnabled = true;
    }

    /**
     * Subclasses return true to hide the system bars on content change and while the window has
     * focus.
     */
    public boolean isEdgeToEdgeEnabled() {
        return false;
    }

    public final MainViewModel getMainViewModel() {
        return (MainViewModel) ((LazyValue) this.mainViewModel).getValue();
    }

    public final ThemeProvider getThemeProvider() {
        return (ThemeProvider) ((LazyValue) this.themeProvider).getValue();
    }

    public final ActivityRegistry getActivityRegistry() {
        return (ActivityRegistry) ((LazyValue) this.activityRegistry).getValue();
    }

    /**
     * Runs before onCreate, so the theme provider's lazy value is first built here by
     * wrapWithTheme. A null context is rejected before ContextSetup sees it.
     */
    @Override
    public final void attachBaseContext(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        LauncherApplication.Companion.getClass();
        ContextSetup.prepare(context);
        super.attachBaseContext(wrapWithTheme(context));
    }

    /**
     * Consulted when Escape is pressed: with false, an Escape the view model does not handle
     * finishes the activity.
     */
    public boolean canExitOnBack() {
        return false;
    }

    public final ResultsHolder getResultsHolder() {
        return (ResultsHolder) ((LazyValue) this.resultsHolder).getValue();
    }

    @Override
    public final void onContentViewChanged() {
        super.onContentViewChanged();
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        this.edgeToEdgeController = new SystemBarsController(window, decorView);
        if (isEdgeToEdgeEnabled()) {
            SystemBarsController controller = this.edgeToEdgeController;
            if (controller == null) {
                controller = null;
            }
            ((SystemBarsImpl) controller.impl).hideBars();
        }
    }

    public final SharedPreferences getPreferences() {
        return (SharedPreferences) ((LazyValue) this.preferencesHolder).getValue();
    }

    /**
     * Starts a fresh instance of the same concrete class with a delayed fade-in and
     * fade-out-upward animation pair. The options bundle is built before finish.
     */
    public void restartWithAnimation() {
        Intent intent = new Intent(this, getClass());
        Bundle bundle = ActivityOptions.makeCustomAnimation(this, R.anim.fade_in_delayed, R.anim.fade_out_from_top).toBundle();
        finish();
        startActivity(intent, bundle);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        ResultsHolderImpl resultsHolder = (ResultsHolderImpl) getResultsHolder();
        ArrayList arrayList = resultsHolder.pendingRequests.items;
        if (!arrayList.isEmpty()) {
            // Walk the pending requests from the newest to the oldest
            int index = arrayList.size() - 1;
            if (index >= 0) {
                while (true) {
                    int next = index - 1;
                    PendingResultRequest request = (PendingResultRequest) arrayList.get(index);
                    // Every request with a matching code gets the result, not just the first.
                    // Example: codes [5, 7, 5] and requestCode 5 deliver to index 2, skip index 1,
                    // then deliver to index 0. Each matched request is removed from its owner's
                    // list before delivery.
                    if (requestCode == request.requestCode) {
                        request.owner.pendingRequests.removeItem(request);
                        request.resultSink.deliver(new ResultData(intent, resultCode));
                    }
                    // The next index is taken before the body runs, so the loop ends after index 0
                    // has been handled.
                    if (next < 0) {
                        return;
                    }
                    index = next;
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        ViewInflaterFactory.Companion.getClass();
        LayoutInflater layoutInflater = getLayoutInflater();
        // LayoutInflater takes a factory only once, so ours is installed before super.onCreate can
        // inflate anything. If another factory is already present, only a warning is logged and
        // that factory stays.
        if (layoutInflater.getFactory() == null) {
            layoutInflater.setFactory2(new ViewInflaterFactory(this));
        } else if (!(layoutInflater.getFactory2() instanceof ViewInflaterFactory)) {
            AppLogger.instance.warn("The Activity's LayoutInflater already has a factory installed so we can not install ours");
        }
        super.onCreate(bundle);
        TermsStateCompanion termsCompanion = TermsState.Companion;
        SharedPreferences preferences = getPreferences();
        termsCompanion.getClass();
        boolean termsPending = TermsStateCompanion.isPending(preferences);
        // Every activity except HomeActivity is closed with a toast while terms are pending in
        // preferences or the policy requires acceptance. The early return skips all observer and
        // back-callback registration.
        if (!(this instanceof HomeActivity) && (termsPending || ((TermsPolicy) ((LazyValue) this.termsPolicy).getValue()).requiresAcceptance())) {
            Toast.makeText(this, R.string.terms_not_accepted, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        LauncherViewModel viewModel = (LauncherViewModel) getMainViewModel();
        EventSource events = viewModel.navigationEvents;
        IndexedAction eventAction = new IndexedAction(19, viewModel, this);
        // Navigation events, result events and back presses are each bound to this activity as
        // lifecycle owner through an adapter. The back callback is created enabled.
        events.observe(this, new ObserverAdapter(1, eventAction));
        ResultEventSource resultEvents = ((ResultsHolderImpl) getResultsHolder()).resultEvents;
        HostAction resultAction = new HostAction(this, 0);
        resultEvents.observe(this, new ObserverAdapter(0, resultAction));
        BackDispatcher backDispatcher = getBackDispatcher();
        HostAction backAction = new HostAction(this, 1);
        backDispatcher.addCallback(this, new BackCallback(true, backAction));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Releasable handle = this.disposable;
        if (handle != null) {
            handle.release();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Escape key
        if (keyCode == KeyEvent.KEYCODE_ESCAPE) {
            LauncherViewModel viewModel = (LauncherViewModel) getMainViewModel();
            viewModel.getClass();
            // Escape is always consumed. The view model first gets a chance to complete for this
            // screen's key, and only if it declines and canExitOnBack is false does the activity
            // finish.
            if (!PlayerUtils.tryComplete(viewModel, null, true, getScreenKey(), 1) && !canExitOnBack()) {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onPause() {
        if (isTrackingEnabled()) {
            // Paired with the add in onResume, so activeActivities holds just the tracked
            // activities that are currently resumed.
            getActivityRegistry().activeActivities.remove(this);
        }
        super.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Android reports empty arrays when a permission request is interrupted, and then no
        // listener is called.
        if (permissions.length != 0) {
            if (permissions.length != grantResults.length) {
                throw new IllegalArgumentException(ListUtils.formatPair(permissions.length, grantResults.length, "permissions size (", " != grantResults size ("));
            }
            PermissionDispatcher dispatcher = (PermissionDispatcher) ((LazyValue) this.permissionDispatcher).getValue();
            dispatcher.getClass();
            if (permissions.length != grantResults.length) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            int length = permissions.length;
            for (int i = 0; i < length; i++) {
                String permission = permissions[i];
                // A result of 0 is PackageManager.PERMISSION_GRANTED; any other value counts as
                // denied.
                boolean granted = grantResults[i] == 0;
                // The listener list is read again for each permission, and every listener hears
                // every permission in array order. Example: two permissions and three listeners
                // make six calls, three per permission, newest listener first.
                ArrayList listeners = dispatcher.listeners.items;
                if (!listeners.isEmpty()) {
                    // Notify the listeners from the newest to the oldest
                    int index = listeners.size() - 1;
                    if (index >= 0) {
                        while (true) {
                            int next = index - 1;
                            ((PermissionListener) listeners.get(index)).onPermissionResult(this, permission, granted);
                            if (next < 0) {
                                break;
                            }
                            index = next;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isTrackingEnabled()) {
            getActivityRegistry().activeActivities.add(this);
        }
    }

    @Override
    public void onStart() {
        ScreenKey screenKey;
        super.onStart();
        TitleModel title = ((LauncherViewModel) getMainViewModel()).getCurrentTitle();
        // A missing title or a title without a screen key both end with screenKey as null, which
        // skips the check below.
        if (title == null || (screenKey = title.screenKey) == null) {
            screenKey = null;
        }
        // The key is compared by reference, not with equals. When the current title belongs to
        // another screen, the view model is asked to complete it.
        if (screenKey != null && screenKey != getScreenKey()) {
            PlayerUtils.tryComplete(getMainViewModel(), title, false, null, 4);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (isEdgeToEdgeEnabled()) {
            // Gaining focus hides the bars again, since system dialogs or shades can bring them
            // back. Losing focus shows them.
            if (hasFocus) {
                SystemBarsController controller = this.edgeToEdgeController;
                if (controller == null) {
                    controller = null;
                }
                ((SystemBarsImpl) controller.impl).hideBars();
                return;
            }
            SystemBarsController controller2 = this.edgeToEdgeController;
            if (controller2 == null) {
                controller2 = null;
            }
            ((SystemBarsImpl) controller2.impl).showBars(1);
        }
    }

    /**
     * Overridable. The default casts the theme provider to ThemeManager, so another ThemeProvider
     * implementation throws ClassCastException here.
     */
    public Context wrapWithTheme(Context context) {
        return ((dralalio.launcher.theming.ThemeManager) getThemeProvider()).wrapContext(context);
    }

    public boolean isTrackingEnabled() {
        return this.trackingEnabled;
    }

    public final InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((LazyValue) this.inputMethodHolder).getValue();
    }

    /**
     * Sends a MAIN/HOME intent limited to the launcher's own package, with an extra marking that
     * the launcher started itself. Any launch failure goes to the scoped ErrorReporter instead of
     * propagating.
     */
    public final void launchHomeScreen() {
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.HOME");
        intent.setPackage("dralalio.launcher");
        // FLAG_ACTIVITY_SINGLE_TOP: a home activity already on top is reused rather than stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("dralalio.launcher.launchedItself", true);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ((DefaultErrorReporter) (ErrorReporter) DependencyScopes.of(this).get(ClassRef.of(ErrorReporter.class), null, null)).report(null, e);
        } catch (Exception e2) {
            ((DefaultErrorReporter) (ErrorReporter) DependencyScopes.of(this).get(ClassRef.of(ErrorReporter.class), null, null)).report(null, e2);
        }
    }
}
