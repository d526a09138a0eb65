/*
 * Continuation for DialogController.awaitResult. On resume it stores the result, flags resultState
 * and calls awaitResult again with a null first argument and itself.
 */
package app.ui;

public final class SuspendResume extends BaseContinuation {
    public Object result;
    public int resultState;
    public final DialogController owner;

    public SuspendResume(DialogController owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as resumed before re-entering the suspending method
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.awaitResult(null, this);
    }
}
