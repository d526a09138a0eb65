/*
 * Holds the state of an operation run by a ContinuationOwner: invokeSuspend stores the delivered
 * result, raises label's high bit and calls owner.doResume, passing itself as the state holder.
 */
package app.ui;

public final class ResumableContinuation2 extends BaseContinuation {
    public int label;
    public Object result;
    public final ContinuationOwner owner;
    public boolean started;
    public String stage;

    public ResumableContinuation2(ContinuationOwner owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // High bit marks that the owner is being resumed through this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.doResume(null, false, this);
    }
}
