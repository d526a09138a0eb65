/*
 * Continuation frame for a suspending call on ContinuationHost. On resume it stores the result,
 * sets the sign bit of resultFlags and enters owner.continueWith again with false and this frame.
 */
package app.ui;

public final class OwnedContinuation extends BaseContinuation {
    public Object result;

    public int resultFlags;
    public boolean flag;
    public final ContinuationHost owner;

    public OwnedContinuation(ContinuationHost owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        resultFlags |= Integer.MIN_VALUE;
        return owner.continueWith(false, this);
    }
}
