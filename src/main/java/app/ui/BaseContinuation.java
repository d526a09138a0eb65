package app.ui;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The app's base for suspend-call frames: kotlin's ContinuationImpl, so a frame resumes through its
 * context's dispatcher, runs invokeSuspend and hands the outcome on to its completion.
 */
public abstract class BaseContinuation extends ContinuationImpl implements Continuation {
    public BaseContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    /** Runs the frame's body with the value it was resumed with; returns its outcome or suspended. */
    @Override
    public abstract Object invokeSuspend(Object result);

    /** Returns the frame for a fresh call: the completion itself when it is a frame, else one that passes results through. */
    public static BaseContinuation wrap(kotlin.coroutines.Continuation completion) {
        if (completion instanceof BaseContinuation) {
            return (BaseContinuation) completion;
        }
        return new PassThrough(completion);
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
