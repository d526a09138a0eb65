package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Starts work in a coroutine scope.
 */
public final class Tasks {
    private Tasks() {
    }

    /**
     * Runs the coroutine block on the IO dispatcher of the scope.
     */
    public static Job launch(CoroutineScope scope, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
        // IO replaces the scope's dispatcher, but the scope's job still parents the launched job,
        // so cancelling the scope cancels it.
        return BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, block);
    }

    /**
     * Runs the task in the scope, on the scope's own dispatcher.
     */
    public static Job launchFallback(CoroutineScope scope, Runnable task) {
        // An empty context keeps the scope's own dispatcher and job.
        return BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, continuation) -> {
                    // Runs without suspending, so cancellation is not seen while the task runs.
                    task.run();
                    return Unit.INSTANCE;
                });
    }
}
