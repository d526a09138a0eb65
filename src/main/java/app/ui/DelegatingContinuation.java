/*
 * Continuation that records a resumed result and re-enters its owning Coroutine's invokeSuspend,
 * passing itself as the carrier of label and result.
 */
package app.ui;

public final class DelegatingContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public final Coroutine owner;

    public DelegatingContinuation(Coroutine owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set before handing control back, and the owner reads label and
        // result from this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invokeSuspend(this);
    }
}
