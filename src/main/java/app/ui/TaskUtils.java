package app.ui;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Helpers for running and stopping background work.
 */
public final class TaskUtils {
    private TaskUtils() {
    }

    /**
     * Cancels every job of the scope.
     */
    public static void cancel(CoroutineScope scope, CancellationException cause) {
        // Cancellation is cooperative: jobs stop at their next suspension point or cancellation
        // check.
        CoroutineScopeKt.cancel(scope, cause);
    }

    /**
     * Waits until the task's work has run: a Future is waited on (its failure is thrown), any
     * other work is run here.
     */
    public static Object await(PendingTask task) throws Exception {
        if (task.work instanceof Future) {
            try {
                // Blocks the calling thread until the future completes.
                return ((Future) task.work).get();
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                // Unwraps the cause so callers see the task's own exception; an Error cause stays
                // wrapped in the ExecutionException.
                throw cause instanceof Exception ? (Exception) cause : e;
            }
        }
        // Non-future work runs synchronously on the caller's thread, and the result is always
        // null.
        task.work.run();
        return null;
    }
}
