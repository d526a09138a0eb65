package app.ui;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The app's base for suspend-call frames: a Continuation with a completion. Resuming it runs
 * invokeSuspend and hands the outcome on to the completion, or stops while the body is suspended.
 */
public abstract class BaseContinuation implements Continuation {
    public final kotlin.coroutines.Continuation completion;

    public BaseContinuation(kotlin.coroutines.Continuation completion) {
        this.completion = completion;
    }

    /** Runs the frame's body with the value it was resumed with; returns its outcome or suspended. */
    public abstract Object invokeSuspend(Object result);

    /** Returns the frame for a fresh call: the completion itself when it is a frame, else one that passes results through. */
    public static BaseContinuation wrap(kotlin.coroutines.Continuation completion) {
        if (completion instanceof BaseContinuation) {
            return (BaseContinuation) completion;
        }
        return new PassThrough(completion);
    }

    @Override
    public CoroutineContext getContext() {
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object result) {
        BaseContinuation current = this;
        Object param = result;
        // Frames that finish pass their outcome up the chain in a loop, not by recursion.
        while (true) {
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return;
                }
            } catch (Throwable e) {
                outcome = ResultKt.createFailure(e);
            }
            kotlin.coroutines.Continuation next = current.completion;
            if (next instanceof BaseContinuation) {
                current = (BaseContinuation) next;
                param = outcome;
            } else {
                if (next != null) {
                    next.resumeWith(outcome);
                }
                return;
            }
        }
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }

    /** Frame that hands the outcome unchanged to a completion that is not a frame. */
    private static final class PassThrough extends BaseContinuation {
        PassThrough(kotlin.coroutines.Continuation completion) {
            super(completion);
        }

        @Override
        public Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            return result;
        }
    }
}
