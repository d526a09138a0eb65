/*
 * Continuation for a suspending SuspendProvider call that stores each resumed result, sets the
 * label's sign bit and then calls outer.run again with 0L and itself.
 */
package app.ui;

public final class SuspendingContinuation extends BaseContinuation {
    public ProviderState L$0;
    public Object result;
    public int label;
    public final SuspendProvider outer;

    public SuspendingContinuation(SuspendProvider suspendProvider, BaseContinuation completion) {
        super(completion);
        this.outer = suspendProvider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.run(0L, this);
    }
}
