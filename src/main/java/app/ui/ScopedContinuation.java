package app.ui;

import kotlin.coroutines.CoroutineContext;

/**
 * A continuation on the main thread for suspend calls whose outcome nobody waits for; a failure
 * is logged.
 */
public final class ScopedContinuation implements kotlin.coroutines.Continuation<Object> {
    @Override
    public CoroutineContext getContext() {
        // MainLooperDispatcher.INSTANCE is the whole context.
        return MainLooperDispatcher.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        // Success values are dropped; a failure is logged and not rethrown.
        if (result instanceof kotlin.Result.Failure) {
            Logger.logError(((kotlin.Result.Failure) result).exception);
        }
    }
}
