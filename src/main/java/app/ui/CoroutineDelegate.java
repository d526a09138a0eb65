package app.ui;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/**
 * The pending result that a ContinuationOwner waits for; restart begins a new one.
 */
public final class CoroutineDelegate {
    /**
     * volatile, so the result that restart installs is seen by the threads that await or complete.
     */
    public volatile CompletableDeferred result = CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);

    /** Completes the pending result; returns false when it was already complete. */
    public boolean complete(Object value) {
        // Completes whichever result is current, which after a restart is the new one.
        return result.complete(value);
    }

    /** Replaces a completed result with a new pending one. */
    public void restart() {
        // A pending result is kept, so callers already waiting on it still get its value.
        if (result.isCompleted()) {
            result = CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
        }
    }
}
