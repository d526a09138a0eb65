package app.ui;

import kotlin.ResultKt;
import kotlinx.coroutines.Deferred;

/**
 * A suspend body that waits for a deferred value and returns it; AwaitContinuation keeps its state
 * while it waits.
 */
public class SuspendBody {
    public final Deferred source;

    public SuspendBody(Deferred source) {
        this.source = source;
    }

    /** Suspends until the source has a value, then returns it (a failed source throws). */
    public Object invoke(kotlin.coroutines.Continuation completion) {
        AwaitContinuation frame;
        // A frame that comes in with the top bit of label set is this call resuming; clearing the
        // bit restores its step. Otherwise a fresh frame wraps the caller.
        if (completion instanceof AwaitContinuation && (((AwaitContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (AwaitContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new AwaitContinuation(this, BaseContinuation.wrap(completion));
        }
        switch (frame.label) {
            case 0:
                frame.label = 1;
                // Returns the suspend marker if the value is not ready, and the frame comes back
                // at step 1.
                return source.await(frame);
            case 1:
                // A failed deferred rethrows here.
                ResultKt.throwOnFailure(frame.result);
                return frame.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
