package app.ui;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * Makes coroutine scopes.
 */
public abstract class ScopeFactory {
    /**
     * A main-thread scope whose job is a child of parent's job (when parent has one), so
     * cancelling parent cancels it too.
     */
    public static CoroutineScope createMain(kotlinx.coroutines.CoroutineScope parent) {
        // A null parent, or one without a Job, gives a root SupervisorJob that nothing above
        // cancels.
        Job parentJob = parent != null ? parent.getCoroutineContext().get(Job.Key) : null;
        // With a SupervisorJob, a failing child cancels neither its siblings nor this scope.
        CoroutineContext context = SupervisorKt.SupervisorJob(parentJob).plus(MainLooperDispatcher.INSTANCE);
        return () -> context;
    }

    /**
     * A handle scope with scope's context and a job that is a child of scope's job, so the
     * handle can be cancelled alone and is cancelled with scope.
     */
    public static ScopeHandle create(kotlinx.coroutines.CoroutineScope scope) {
        CoroutineContext parent = scope.getCoroutineContext();
        // The new job is added last, so it replaces parent's job and keeps the dispatcher and
        // other elements.
        CoroutineContext context = parent.plus(SupervisorKt.SupervisorJob(parent.get(Job.Key)));
        return () -> context;
    }
}
