package app.ui;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * A call waiting for its result; the result is delivered once, to the continuation if there is
 * one, and a FailureResult resumes it with the failure.
 */
public final class PendingCall {
    public final Continuation<Object> continuation;
    private boolean active = true;
    public Object result;

    public PendingCall(Continuation<Object> continuation) {
        this.continuation = continuation;
    }

    public synchronized boolean isActive() {
        return active;
    }

    public synchronized void cancel() {
        active = false;
    }

    public void resumeWith(Object result) {
        synchronized (this) {
            // Checked and cleared under the lock, so only the first result is delivered, and none
            // after cancel().
            if (!active) {
                return;
            }
            active = false;
            this.result = result;
        }
        // Resumed outside the lock, so code run by the resume never holds it.
        if (continuation != null) {
            continuation.resumeWith(result instanceof FailureResult
                    ? ResultKt.createFailure(((FailureResult) result).error) : result);
        }
    }
}
