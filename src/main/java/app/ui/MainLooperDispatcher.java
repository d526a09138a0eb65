package app.ui;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Runs coroutines on the main thread: at once when already there, else posted to the main
 * looper.
 */
public final class MainLooperDispatcher extends CoroutineDispatcher {
    /**
     * One shared dispatcher; every scope from newScope posts through it.
     */
    public static final MainLooperDispatcher INSTANCE = new MainLooperDispatcher();

    private Handler handler;

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        // On the main thread no dispatch is needed, so the coroutine runs at once instead of being
        // posted.
        return Looper.myLooper() != Looper.getMainLooper();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // The handler is created on the first dispatch and reused for every later one.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(block);
    }

    /** A new main-thread scope with its own supervisor job. */
    public static CoroutineScope newScope() {
        // Each call gets a new SupervisorJob, so scopes stay independent, and a failing child does
        // not cancel its siblings.
        CoroutineContext context = kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(INSTANCE);
        // The scope returns the same context every time, so all its coroutines share that one job.
        return () -> context;
    }

    @Override
    public String toString() {
        return "MainLooper";
    }
}
