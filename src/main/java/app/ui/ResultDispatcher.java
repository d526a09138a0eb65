/*
 * dispatch runs as a suspend state machine: the first call records report and listener in a
 * LazyResult frame and awaits the deferred result. The resumed call unwraps the outcome and sends
 * Exception failures through failed.
 */
package app.ui;

import kotlin.Result;
import kotlin.ResultKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/**
 * Waits for a pending result and hands it to the caller; with report set, a failure goes to the
 * listener as an error and the caller gets null. LazyResult keeps the wait.
 */
public class ResultDispatcher {
    public final CompletableDeferred result = CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
    public final ResultCallback listener;

    public ResultDispatcher(ResultCallback listener) {
        this.listener = listener;
    }

    /** Suspends until the result is complete and returns it. */
    public Object dispatch(boolean report, kotlin.coroutines.Continuation completion) {
        LazyResult frame;
        // A LazyResult with its sign bit set is this call being resumed, and clearing the bit
        // restores its label; any other continuation gets a new frame wrapping it.
        if (completion instanceof LazyResult && (((LazyResult) completion).state & Integer.MIN_VALUE) != 0) {
            frame = (LazyResult) completion;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new LazyResult(this, BaseContinuation.wrap(completion));
        }
        switch (frame.state) {
            case 0:
                frame.pending = report;
                frame.savedDispatcher = this;
                frame.listener = listener;
                // Label 1 records that the await has started, so the resumed call takes the second
                // branch.
                frame.state = 1;
                try {
                    return result.await(frame);
                } catch (Exception e) {
                    return failed(frame, e);
                }
            case 1:
                // Only Exception failures go to failed; other throwables, such as Errors, are
                // rethrown by throwOnFailure below.
                if (frame.value instanceof Result.Failure) {
                    Throwable error = ((Result.Failure) frame.value).exception;
                    if (error instanceof Exception) {
                        return failed(frame, (Exception) error);
                    }
                }
                ResultKt.throwOnFailure(frame.value);
                return frame.value;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    private static Object failed(LazyResult frame, Exception error) {
        // Without report, or without a listener, the error propagates, and a checked exception is
        // wrapped in an IllegalStateException.
        if (!frame.pending || frame.listener == null) {
            throw error instanceof RuntimeException ? (RuntimeException) error : new IllegalStateException(error);
        }
        frame.listener.onError(error);
        return null;
    }
}
