/*
 * Continuation frame that keeps a label and the last resumed result, and on resume re-enters its
 * owner's resume method with itself.
 */
package app.ui;

public final class ChainedSuspendFrame extends BaseContinuation {

    public final FrameOwner owner;
    public int label;
    public Object result;

    public ChainedSuspendFrame(FrameOwner owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entry; the lower bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
