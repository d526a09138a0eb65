package app.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.IdentityHashMap;

/**
 * The app's dialog queue. It holds the dialog or sheet model on turn in state, keeps later ones
 * waiting, and shows the one on turn in the resumed activity (one that is an ActivityHost). When
 * a dialog closes, its model is completed and the next one takes its turn.
 */
public class SharedContractImpl implements SharedContract, ActivityHost, Application.ActivityLifecycleCallbacks {
    /** The model on turn, or null once the last one has closed. */
    public final StateHolder state = new StateHolder();
    /**
     * Models waiting their turn, first in, first out; show adds to the end and update takes from
     * the front.
     */
    public final ArrayDeque<TitleModel> pending = new ArrayDeque<>();
    /**
     * Keyed by identity, so listeners belong to the model instance, not to an equal copy; onClosed
     * removes them once run.
     */
    public final IdentityHashMap<TitleModel, ArrayList<Runnable>> closeListeners = new IdentityHashMap<>();
    /**
     * The activity dialogs may appear in; cleared when that activity pauses or is destroyed.
     */
    public Activity resumed;
    /** The dialog or sheet on screen, and its model. */
    public ScopedComponent shown;
    public TitleModel shownModel;
    /**
     * The model whose load is running, so update does not start a second load for it.
     */
    private TitleModel loading;
    /**
     * Made on the first post from a thread other than the main one.
     */
    private Handler handler;

    public SharedContractImpl(Context context) {
        // Lifecycle callbacks are registered only when the application context is an Application.
        Context app = context.getApplicationContext();
        if (app instanceof Application) {
            ((Application) app).registerActivityLifecycleCallbacks(this);
        }
        // An activity passed in counts as resumed until the callbacks say otherwise.
        if (context instanceof Activity) {
            resumed = (Activity) context;
        }
        // Every state change runs update again, which dismisses, advances or displays.
        state.observe(value -> {
            update();
            return Unit.INSTANCE;
        });
    }

    /** Queues a dialog whose build block fills a DialogBuilder; returns its model. */
    public SpannedTitle fetch(Object tag, Function block) {
        // The block's result is dropped; the dialog body returns Unit.
        SpannedTitle model = new SpannedTitle(new DialogScope(this, new DialogOptions()), builder -> {
            block.apply(builder);
            return Unit.INSTANCE;
        });
        model.tag = tag;
        show(model);
        return model;
    }

    /** Queues a bottom sheet whose build block fills a SheetBuilder; returns its model. */
    public SheetModel showSheet(Object tag, Function block) {
        SheetModel model = new SheetModel(block);
        model.tag = tag;
        show(model);
        return model;
    }

    /** Queues a dialog and suspends the caller until it has closed. */
    public Object forward(Object tag, Function block, kotlin.coroutines.Continuation<Object> continuation) {
        SpannedTitle model = fetch(tag, block);
        // Always returns COROUTINE_SUSPENDED; the close listener resumes the caller with Unit.
        whenClosed(model, () -> continuation.resumeWith(Unit.INSTANCE));
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    /** Closes whatever is on turn, drops the waiting models and puts model on turn. */
    public void reset(TitleModel model, Object tag) {
        // Waiting models are dropped without being completed or told.
        pending.clear();
        TitleModel current = current();
        // A model already completed is not completed again.
        if (current != null && !current.completed) {
            complete(current);
        }
        state.setValue(model);
    }

    /** Puts model on turn, or in line behind the one on turn. */
    public void show(TitleModel model) {
        TitleModel current = current();
        // A completed current model no longer holds the turn, so the new one takes it at once.
        if (current != null && !current.completed) {
            pending.add(model);
        } else {
            state.setValue(model);
        }
    }

    public TitleModel current() {
        Object value = state.getValue();
        // A value that is not a TitleModel counts as nothing on turn.
        return value instanceof TitleModel ? (TitleModel) value : null;
    }

    /** Runs action once model has closed (at once if it already has). */
    public void whenClosed(TitleModel model, Runnable action) {
        // Closed means completed and no longer active; a completed model whose window is still up
        // waits for onClosed.
        if (model.completed && !model.active) {
            action.run();
            return;
        }
        closeListeners.computeIfAbsent(model, k -> new ArrayList<>()).add(action);
    }

    private void complete(TitleModel model) {
        // Marks the model done; deactivate runs only while it is active, and onCompleted runs
        // every time.
        model.completed = true;
        if (model.active) {
            model.deactivate();
        }
        model.onCompleted();
    }

    private void update() {
        TitleModel current = current();
        // The window on screen goes away when another model is on turn or its own model has
        // completed.
        if (shown != null && (current != shownModel || shownModel.completed)) {
            // Cleared before dismissing, so an onClosed for this component leaves shown alone.
            ScopedComponent component = shown;
            shown = null;
            shownModel = null;
            if (component instanceof HostFragment) {
                ((HostFragment) component).dismiss();
            } else if (component instanceof BottomSheet) {
                ((BottomSheet) component).dismiss();
            }
        }
        // Nothing live on turn: the next waiting model takes the turn, or the state is cleared;
        // either setValue runs update again.
        if (current == null || current.completed) {
            if (!pending.isEmpty()) {
                state.setValue(pending.poll());
            } else if (current != null) {
                // Only written when something was there, so a null state is not written again.
                state.setValue(null);
            }
            return;
        }
        // Shows only with no window up, no load running for this model, and a resumed ActivityHost
        // that is not finishing.
        if (shown == null && loading != current && resumed instanceof ActivityHost && !resumed.isFinishing()) {
            display(current, resumed);
        }
    }

    private void display(TitleModel model, Activity activity) {
        // Marked before loading, so an update during the load does not start it again.
        loading = model;
        Object loaded;
        try {
            // The load may finish at once or suspend; a suspended load comes back through this
            // continuation.
            loaded = model.load((ActivityHost) activity, new kotlin.coroutines.Continuation<Object>() {
                @Override
                public CoroutineContext getContext() {
                    return MainLooperDispatcher.INSTANCE;
                }

                @Override
                public void resumeWith(Object result) {
                    // The result is handled on the main thread; a failure rethrows there after
                    // loading is cleared.
                    post(() -> {
                        loading = null;
                        kotlin.ResultKt.throwOnFailure(result);
                        present(model, activity, result);
                    });
                }
            });
        } catch (RuntimeException e) {
            // A load that throws clears loading and completes its model before the exception goes
            // on.
            loading = null;
            complete(model);
            throw e;
        }
        // Finished without suspending, so the result is presented at once.
        if (loaded != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            loading = null;
            present(model, activity, loaded);
        }
    }

    private void present(TitleModel model, Activity activity, Object loaded) {
        // Dropped when, during the load, the model lost its turn, completed, or another window
        // went up.
        if (model != current() || model.completed || shown != null) {
            return;
        }
        // A result of any other type shows nothing.
        if (loaded instanceof LoadedDialog) {
            HostFragment fragment = new HostFragment(activity, this, (LoadedDialog) loaded);
            shown = fragment;
            shownModel = model;
            fragment.show();
        } else if (loaded instanceof SheetBuilder) {
            // The sheet is also stored on its model.
            BottomSheet sheet = new BottomSheet(activity, this, (SheetModel) model, (SheetBuilder) loaded);
            ((SheetModel) model).sheet = sheet;
            shown = sheet;
            shownModel = model;
            sheet.show();
        }
    }

    private void post(Runnable action) {
        // Already on the main thread: runs inline instead of posting.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
            return;
        }
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(action);
    }

    /** Called by a dialog or sheet once its window has closed. */
    public void onClosed(ScopedComponent component, TitleModel model) {
        // Only cleared when this is the component on screen; a later window may already be up.
        if (shown == component) {
            shown = null;
            shownModel = null;
        }
        if (!model.completed) {
            complete(model);
        }
        // Inactive from now on, so whenClosed runs later actions at once.
        model.active = false;
        // Listeners are removed before running, so each runs only once.
        ArrayList<Runnable> listeners = closeListeners.remove(model);
        if (listeners != null) {
            for (Runnable listener : listeners) {
                listener.run();
            }
        }
        // A copy of the model is set so the observer runs update again for the model on turn.
        if (current() == model) {
            state.setValue(model.copy());
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Each resume may display the model on turn in the new activity.
        resumed = activity;
        update();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Only the activity recorded as resumed clears it; another may already have resumed.
        if (resumed == activity) {
            resumed = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (resumed == activity) {
            resumed = null;
        }
        // A dialog left in a destroyed activity is shown again in the next one.
        if (shown instanceof HostFragment && ((HostFragment) shown).activity == activity) {
            ((HostFragment) shown).closed = true;
            // Unlinked without dismissing and left incomplete and inactive, so update on the next
            // resume displays it again.
            shown = null;
            shownModel.active = false;
            shownModel = null;
        } else if (shown instanceof BottomSheet && ((BottomSheet) shown).target == activity) {
            ((BottomSheet) shown).closed = true;
            // Same handling for a sheet in the destroyed activity.
            shown = null;
            shownModel.active = false;
            shownModel = null;
        }
    }
}
