package app.ui;

import kotlin.Result;
import kotlinx.coroutines.Deferred;

/**
 * Waits for its source's value on behalf of a caller; OwnedContinuation keeps the wait. With
 * orNull set, a failed source gives null instead of throwing.
 */
public class ContinuationHost {
    public final Deferred source;

    public ContinuationHost(Deferred source) {
        this.source = source;
    }

    /** Suspends until the source completes and returns its value. */
    public Object continueWith(boolean orNull, kotlin.coroutines.Continuation completion) {
        OwnedContinuation frame;
        // The sign bit marks a frame being resumed. It is cleared and the same frame reused;
        // otherwise a fresh frame wraps the caller.
        if (completion instanceof OwnedContinuation && (((OwnedContinuation) completion).resultFlags & Integer.MIN_VALUE) != 0) {
            frame = (OwnedContinuation) completion;
            frame.resultFlags -= Integer.MIN_VALUE;
        } else {
            frame = new OwnedContinuation(this, BaseContinuation.wrap(completion));
        }
        switch (frame.resultFlags) {
            case 0:
                // The flag and state 1 are set before awaiting, so a resumed call goes to case 1
                // with the same orNull.
                frame.flag = orNull;
                frame.resultFlags = 1;
                try {
                    // If await suspends, its return value is passed straight up to the caller.
                    return source.await(frame);
                } catch (RuntimeException e) {
                    // Only a RuntimeException thrown directly by await is turned into null; other
                    // throwables propagate.
                    if (orNull) {
                        return null;
                    }
                    throw e;
                }
            case 1:
                // On resume, a failed result gives null when orNull was set; otherwise the failure
                // is thrown.
                if (frame.result instanceof Result.Failure && frame.flag) {
                    return null;
                }
                kotlin.ResultKt.throwOnFailure(frame.result);
                return frame.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
