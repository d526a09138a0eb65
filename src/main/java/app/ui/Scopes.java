package app.ui;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Coroutine scopes for the app's UI owners: each runs on the main thread, and a failing child
 * does not cancel the others.
 */
public final class Scopes {
    /**
     * Runs coroutines on the main thread's looper.
     */
    public static final CoroutineDispatcher MAIN = ExecutorsKt.from((Executor) command -> new Handler(Looper.getMainLooper()).post(command));

    private Scopes() {
    }

    /**
     * A new main-thread scope for the owner.
     */
    public static CoroutineScope create(ScopeOwner owner) {
        // owner is not used: every call returns a new, independent scope rather than owner.scope.
        return newMainScope();
    }

    static CoroutineScope newMainScope() {
        // SupervisorJob(null) makes a root job that only an explicit cancel stops; a failing child
        // leaves its siblings running.
        return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(MAIN));
    }

    /** Cancels scope's job with cause; a null scope is left alone. */
    public static void cancel(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, cause);
        }
    }
}
