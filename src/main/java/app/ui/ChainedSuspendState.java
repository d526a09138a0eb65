/*
 * Continuation frame holding a label and the resumed result; on resume it re-enters its owner with
 * null as the first argument.
 */
package app.ui;

public final class ChainedSuspendState extends BaseContinuation {
    public Object result;
    public int label;
    public final ChainedOwner owner;

    public ChainedSuspendState(ChainedOwner owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
