/*
 * Continuation state for a SuspendingTask. invokeSuspend stores the resumed result, sets the sign
 * bit of label, and re-enters owner.execute with itself.
 */
package app.ui;

public final class SuspendContinuation2 extends BaseContinuation {
    public int label;
    public ScopeState scope;
    public final SuspendingTask owner;
    public Object result;

    public SuspendContinuation2(SuspendingTask task, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
