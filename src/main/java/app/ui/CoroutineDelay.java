package app.ui;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/**
 * Delays called with an explicit continuation.
 */
public final class CoroutineDelay {
    private CoroutineDelay() {
    }

    /**
     * Waits the time without blocking; a suspending call.
     */
    @SuppressWarnings("unchecked")
    public static Object delay(long timeMillis, Continuation<?> continuation) {
        // Returns COROUTINE_SUSPENDED while waiting; a time of 0 or less returns at once.
        return DelayKt.delay(timeMillis, (Continuation) continuation);
    }
}
