package app.ui;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

/**
 * Coroutine helpers called from Java.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /**
     * Resumes the continuation with result through its dispatcher, as a cancellable resumption; a
     * failing dispatcher throws DispatchException.
     */
    public static void resumeCancellableWith(Continuation continuation, Object result) {
        // The dispatcher may run the continuation later on another thread, so this call can return
        // before it resumes.
        DispatchedContinuationKt.resumeCancellableWith(continuation, result);
    }

    /**
     * Starts block on scope, as kotlinx's launch with its default arguments (see
     * CoroutineLauncher).
     */
    public static kotlinx.coroutines.Job launchWithDefaults(Object scope, kotlin.coroutines.CoroutineContext context,
            int start, Object block, int mask) {
        // Same mask rules: bit 1 gives the empty context, bit 2 gives the DEFAULT start.
        return CoroutineLauncher.launch(scope, context, start, block, mask);
    }
}
