package app.ui;

import kotlin.Unit;

/**
 * Base of the app's suspend lambdas. resolveThemeState makes a fresh copy bound to a receiver and
 * a completion; invoking the lambda (create) runs such a copy until it finishes or suspends.
 */
public abstract class SuspendLambdaBase extends BaseContinuation implements ContinuationFunction {
    public SuspendLambdaBase(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    /** Returns a new copy of this lambda for receiver that reports to completion. */
    public abstract BaseContinuation resolveThemeState(Object receiver, kotlin.coroutines.Continuation completion);

    @Override
    public Object create(Object receiver, Object completion) {
        // Each call runs a fresh copy, so calls do not share step state; the result is the value
        // or the suspend marker.
        return resolveThemeState(receiver, (kotlin.coroutines.Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }
}
