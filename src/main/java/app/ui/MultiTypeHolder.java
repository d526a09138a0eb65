/*
 * One class stands in for many unrelated callback roles. The int type picks the role, and target
 * holds the object that role forwards to. Most methods cast target to the type their role needs,
 * so a call that doesn't match how the instance was built fails with ClassCastException, or with
 * NullPointerException when target was left null. Only selectItem, dispatchMenuItem and get branch
 * on type; every other method assumes its own target type. getInstance keeps one lazily created
 * type-0 instance, whose target is null.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.widget.NestedScrollView;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.screen.CustomExtendedFab;
import dralalio.launcher.util.exception.ParseServerResponseException;

import java.util.Objects;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;

public final class MultiTypeHolder implements MenuPresenterCallback, FailureListener, PendingResultSource, BackgroundFactory, ExpansionListener, ValueProvider, FlingTarget, PermissionResultCallback, ChildRemover, VideoSinkListener, ResponseParser, EventHandler, FabSize, DiagnosticsCallback, StatusListener {

    /**
     * Shared instance created on the first getInstance call; it is public and writable, so other
     * code can replace or clear it.
     */
    public static MultiTypeHolder sInstance = null;
    // Selects which of the merged roles this instance plays; the meaning of target depends on it.
    public final int type;
    /**
     * Not final, so the role object can be swapped after construction; each method reads it afresh
     * and casts it at call time.
     */
    public Object target;

    /**
     * Stores both values as given, with no check that target suits the role selected by type.
     */
    public MultiTypeHolder(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Builds a default target for type codes 1, 5, 9, 13, 14 and 25 only; any other code leaves
     * target null, so a later cast succeeds but the first member access throws
     * NullPointerException.
     */
    public MultiTypeHolder(int type) {
        this.type = type;
        switch (type) {
            case 1: {
                SerializerDefaults defaults = SerializerDefaults.INSTANCE;
                // DEFAULT_DECODER is declared further down, but static fields are initialized when
                // the class loads, before any constructor runs, so it is already set here.
                ModuleChain chain = new ModuleChain(new CodecModule[]{Bindings.BASE, DEFAULT_DECODER});
                Charset charset = CharsetDefaults.DEFAULT_CHARSET;
                this.target = chain;
                return;
            }
            case 5: {
                this.target = new AtomicReference(null);
                return;
            }
            case 9: {
                TimeUnit unit = TimeUnit.MINUTES;
                this.target = new ExpiringStore(ExpiryPolicy.DEFAULT);
                return;
            }
            case 13: {
                // The cell starts in IdleState, which updateAtomic treats as a state that any new
                // value may replace.
                this.target = StateCells.of(IdleState.INSTANCE);
                return;
            }
            case 14: {
                // Color 0 gives a fully transparent drawable; getBackground hands out this one
                // instance on every call.
                this.target = new ColorDrawable(0);
                return;
            }
            case 25: {
                this.target = new ExpansionTracker();
                return;
            }
            default: {
                return;
            }
        }
    }


    public static final DisplayConfig DEFAULT_CONFIG = new DisplayConfig(0, 0, 0, false, false);
    public static final ResponseDecoder DEFAULT_DECODER = new ResponseDecoder(28);

    /**
     * Fixes the role to type 29 and wraps the given link in a new ChainLink built with code 17.
     */
    public MultiTypeHolder(String str, ChainLink link) {
        this.type = 29;
        this.target = new ChainLink(17, link);
    }

    /**
     * The synchronized method and the inner block both lock the class object; Java monitors are
     * reentrant, so the nested lock is simply taken twice.
     */
    public static synchronized MultiTypeHolder getInstance() {
        MultiTypeHolder multiTypeHolder;
        synchronized (MultiTypeHolder.class) {
            if (sInstance == null) {
                sInstance = new MultiTypeHolder(0);
            }
            multiTypeHolder = sInstance;
        }
        return multiTypeHolder;
    }

    @Override
    public void onError(Exception exception) {
        ((CompletionSink) this.target).setException(exception);
    }

    @Override
    public int getCollapsedSize2() {
        return ((CustomExtendedFab) this.target).getCollapsedSize();
    }

    /**
     * A zero velocity returns false and leaves any running scroll untouched. Otherwise the current
     * animation is stopped and the velocity is cast to int, which truncates toward zero: 1234.9
     * flings at 1234, and -0.5 flings at 0 but still returns true.
     */
    @Override
    public boolean fling(float velocity) {
        if (velocity == 0.0f) {
            return false;
        }
        stopScroll();
        ((NestedScrollView) this.target).fling((int) velocity);
        return true;
    }

    @Override
    public int getCollapsedPadding2() {
        return ((CustomExtendedFab) this.target).getCollapsedPadding();
    }

    public void reportCredentialFailure(Object error) {
        GetCredentialException getCredentialException = (GetCredentialException) error;
        PendingCall pendingCall = (PendingCall) this.target;
        // Only an active call is resumed, so a cancelled or already finished call never sees the
        // failure.
        if (pendingCall.isActive()) {
            pendingCall.resumeWith(new FailureResult(getCredentialException));
        }
    }

    @Override
    public void onSurfaceAvailable() {
        VideoRenderer renderer = (VideoRenderer) this.target;
        Surface surface = renderer.displaySurface;
        // Without a surface nothing happens. With one, the event is posted only when the
        // dispatcher has a handler, but firstFrameReported is set either way.
        if (surface != null) {
            VideoEventDispatcher dispatcher = renderer.eventDispatcher;
            Handler handler = dispatcher.handler;
            if (handler != null) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                handler.post(new RenderedFrameEvent(dispatcher, surface, elapsedRealtime));
            }
            renderer.firstFrameReported = true;
        }
    }

    /**
     * Queues a ControllerTask with code 2 on the controller's executor, which must be a
     * SerialExecutor or the cast throws. It always returns false.
     */
    @Override
    public boolean handleEvent(HandlerEvent event) {
        Controller controller = ((EventOwner) this.target).controller;
        TaskExecutor taskExecutor = controller.executor;
        ControllerTask task = new ControllerTask(controller, 2);
        SerialExecutor serialExecutor = (SerialExecutor) taskExecutor;
        serialExecutor.execute(task);
        return false;
    }

    public LoadState getPendingResult() {
        return (LoadState) ((StateCell) this.target).getValue();
    }

    @Override
    public void reset() {
        VideoRenderer renderer = (VideoRenderer) this.target;
        // Counters change only while a display surface is set; the arguments 0 and 1 pass straight
        // to the renderer.
        if (renderer.displaySurface != null) {
            renderer.updateDroppedFrameCounters(0, 1);
        }
    }

    @Override
    public void onEventIgnored(FrameSize frameSize) {
    }

    @Override
    public void flushPending() {
        WakeupListener wakeupListener = ((VideoRenderer) this.target).wakeupListener;
        if (wakeupListener != null) {
            wakeupListener.onWakeup();
        }
    }

    /**
     * Runs under the controller's monitor, so concurrent crash reports are handled one at a time.
     * The caller blocks until the submitted job finishes, and any exception from waiting is
     * dropped.
     */
    public void recordUncaughtException(SettingsSource settings, Thread thread, Throwable throwable) {
        CrashController controller = (CrashController) this.target;
        synchronized (controller) {
            Objects.toString(throwable);
            thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            }
            // The timestamp is taken before submission, so the job records when the throwable
            // arrived, not when the worker ran it.
            long currentTimeMillis = System.currentTimeMillis();
            PendingTask task = ((BackgroundWorker) controller.workers.common).submitTask(new UncaughtExceptionJob(controller, currentTimeMillis, throwable, thread, settings));
            try {
                TaskUtils.await(task);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * None of the arguments are used; every call returns the same shared drawable.
     */
    @Override
    public Object getBackground(int width, RequestSpec spec, int height, Random random, ResumeHandle handle) {
        return (ColorDrawable) this.target;
    }

    /**
     * Only expanding changes the tracker. For false, the getClass call merely dereferences
     * tracker, which throws if it is null, and nothing else happens.
     */
    public void setExpanded(int position, boolean expanded) {
        ExpansionTracker tracker = (ExpansionTracker) this.target;
        if (expanded) {
            tracker.expand(position);
            return;
        }
        tracker.getClass();
    }

    @Override
    public void selectItem(MenuContainer menu, boolean allClosing) {
        switch (this.type) {
            // Type 2 is the menu presenter role. A submenu closes its parent's whole root menu
            // without animation, then the event goes on to the presenter's own callback if one is
            // set.
            case 2: {
                if (menu instanceof SubMenuContainer) {
                    ((SubMenuContainer) menu).parentMenu.getRootMenu().close(false);
                }
                MenuPresenterCallback callback = ((MenuPresenterBase) this.target).callback;
                if (callback != null) {
                    callback.selectItem(menu, allClosing);
                    return;
                }
                return;
            }
            default: {
                // Any other type acts as the compat delegate. A submenu is mapped to its root,
                // because panels are registered by root menu.
                CompatDelegate delegate = (CompatDelegate) this.target;
                MenuContainer rootMenu = menu.getRootMenu();
                boolean isSubMenu = rootMenu != menu;
                if (isSubMenu) {
                    menu = rootMenu;
                }
                PanelState[] panels = delegate.panels;
                // Null panels counts as empty. The linear scan keeps the first non-null panel
                // whose menu is the root, or leaves panel null, in which case nothing is closed.
                int length = panels != null ? panels.length : 0;
                PanelState panel = null;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    PanelState candidate = panels[i];
                    if (candidate != null && candidate.menu == menu) {
                        panel = candidate;
                        break;
                    }
                    i++;
                }
                if (panel != null) {
                    // Closing from a submenu first tells the delegate the panel closed, then
                    // always closes it fully, whatever allClosing says.
                    if (isSubMenu) {
                        delegate.callOnPanelClosed(panel.featureId, panel, rootMenu);
                        delegate.closePanel(panel, true);
                        return;
                    }
                    // A top-level menu closes its panel with the caller's allClosing flag
                    // unchanged.
                    delegate.closePanel(panel, allClosing);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public float getVerticalScrollFactor() {
        // The compat factor is returned negated, so its sign is flipped for callers.
        return -((NestedScrollView) this.target).getVerticalScrollFactorCompat();
    }

    @Override
    public void stopScroll() {
        ((NestedScrollView) this.target).mScroller.abortAnimation();
    }

    @Override
    public Object get() {
        switch (this.type) {
            // Type 17 builds a fresh two-element binding list from the holder's context on each
            // call; every other type returns target itself.
            case 17: {
                Context context = ((ContextHolder) this.target).context;
                return Bindings.listOf(new ConstantBinding(DefaultModule.INSTANCE), new ContextBinding(context, 1));
            }
            default:
                return this.target;
        }
    }

    public void removeItemAt(int index) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        // A null child, such as an index past the last child, skips the detach notice, but
        // removeViewAt is still called with that index.
        View childAt = recyclerView.getChildAt(index);
        if (childAt != null) {
            recyclerView.dispatchChildDetached(childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(index);
    }

    @Override
    public void onResult(int code, Object data) {
        // Result codes 6 to 8 carry a Throwable in data; every code is passed on as the receiver's
        // result code.
        if (code == 6 || code == 7 || code == 8) {
            Throwable th = (Throwable) data;
        }
        ((ProfileInstallReceiver) this.target).setResultCode(code);
    }

    /**
     * A SerializationException is wrapped with code 2. Any other exception, including one from
     * reading the body, propagates unchanged.
     */
    @Override
    public Object parseResponse(ServerResponse response, JsonParser parser) throws ParseServerResponseException {
        String body = ResponseDecoder.readBody(response);
        try {
            return parser.decode(body, (KSerializer) this.target);
        } catch (SerializationException e) {
            throw new ParseServerResponseException(2, e);
        }
    }

    @Override
    public int getCollapsedWidth() {
        // Gives the same value as getCollapsedSize2, since the collapsed width is the collapsed
        // size.
        return ((CustomExtendedFab) this.target).getCollapsedSize();
    }

    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        BaseExtendedFab fab = (CustomExtendedFab) this.target;
        int collapsedSize = fab.getCollapsedSize();
        // Both dimensions use the collapsed size, so the params are square.
        return new ViewGroup.LayoutParams(collapsedSize, fab.getCollapsedSize());
    }

    /**
     * A compare-and-set loop merges newState into the cell. Empty or Idle is always replaced.
     * Active is replaced only by a higher level: from level 2, a new level 3 wins and a new 2 is
     * kept. Final is never replaced, and any other state throws.
     */
    public void updateAtomic(LoadState newState) {
        Object current;
        LoadState state;
        StateCell cell = (StateCell) this.target;
        do {
            current = (LoadState) cell.getValue();
            state = (LoadState) current;
            if (state instanceof EmptyState ? true : ObjectChecks.areEqual(state, IdleState.INSTANCE)) {
                state = newState;
            } else if (state instanceof ActiveState) {
                if (newState.level > state.level) {
                    state = newState;
                }
            } else {
                if (!(state instanceof FinalState)) {
                    throw new NoWhenBranchMatchedException();
                }
            }
        } while (!cell.compareAndSet(current == null ? NullMarker.VALUE : current, state == null ? NullMarker.VALUE : state));
    }

    @Override
    public void onPermissionsResult(Object result) {
        Map map = (Map) result;
        PermissionRequester requester = (PermissionRequester) this.target;
        // Keys and values are read separately, so the code relies on both views iterating the map
        // in the same order. Each grant becomes 0 (granted) or -1 (denied).
        String[] permissions = (String[]) map.keySet().toArray(new String[0]);
        ArrayList arrayList = new ArrayList(map.values());
        int[] grantResults = new int[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            grantResults[i] = ((Boolean) arrayList.get(i)).booleanValue() ? 0 : -1;
        }
        // Results go to the oldest launched request; with none queued, the result is dropped.
        PendingRequest request = requester.launchedRequests.pollFirst();
        if (request == null) {
            return;
        }
        String who = request.who;
        ((android.app.Activity) requester.store.findByWho(who)).onRequestPermissionsResult(request.requestCode, permissions, grantResults);
    }

    @Override
    public void dispatchStatus(StatusResult result) {
        StatusClient client = (StatusClient) this.target;
        // Code 0 delivers the client's current value with a null first argument. Any other code
        // goes to the listener, or is dropped if none is set.
        if (result.code == 0) {
            client.deliver(null, client.currentValue());
        } else {
            StatusCallback callback = client.listener;
            if (callback != null) {
                callback.onFailure(result);
            }
        }
    }

    @Override
    public int getCollapsedInset() {
        return ((CustomExtendedFab) this.target).getCollapsedPadding();
    }

    public void reportResult(Object obj) {
        CredentialResponse response = (CredentialResponse) obj;
        PendingCall pendingCall = (PendingCall) this.target;
        // As with failures, only an active call receives the response.
        if (pendingCall.isActive()) {
            pendingCall.resumeWith(response);
        }
    }

    @Override
    public boolean dispatchMenuItem(MenuContainer menu) {
        switch (this.type) {
            case 2: {
                MenuPresenterBase presenter = (MenuPresenterBase) this.target;
                MenuContainer presenterMenu = presenter.menu;
                boolean handled = false;
                // The presenter's own menu is never handled here. Any other menu must be a
                // SubMenuContainer for the cast, and the callback's answer is returned.
                if (menu != presenterMenu) {
                    ((SubMenuContainer) menu).item.getClass();
                    presenter.getClass();
                    MenuPresenterCallback callback = presenter.callback;
                    if (callback != null) {
                        handled = callback.dispatchMenuItem(menu);
                    }
                }
                return handled;
            }
            default: {
                CompatDelegate delegate = (CompatDelegate) this.target;
                // Only a root menu on a delegate with an action bar notifies the window callback,
                // and only while not destroyed. This branch always returns true.
                if (menu == menu.getRootMenu() && delegate.hasActionBar) {
                    Window.Callback callback = delegate.window.getCallback();
                    if (callback != null && !delegate.destroyed) {
                        callback.onMenuOpened(108, menu);
                    }
                }
                return true;
            }
        }
    }
}
