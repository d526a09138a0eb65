/*
 * Continuation that stores the value it is resumed with and passes itself to its owner, whose
 * handleResult reads result and label to go on.
 */
package app.ui;

public final class ResultContinuation extends BaseContinuation {
    public final ContinuationOwner owner;
    public CoroutineDelegate delegate;
    public Object result;
    public int label;

    public ResultContinuation(ContinuationOwner owner, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in the sign bit keeps the lower bits of label, so the owner still sees its
        // earlier step value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleResult(this);
    }
}
