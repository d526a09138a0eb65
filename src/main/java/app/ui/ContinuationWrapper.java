/*
 * Holds the resume state of a suspended call. invokeSuspend saves the value it resumes with, flags
 * label and re-enters SuspendOwner.runSuspended, passing itself as the last argument and null for
 * the other four.
 */
package app.ui;

public final class ContinuationWrapper extends BaseContinuation {
    public int label;
    public CompletionTarget completion;
    public Object result;
    public final SuspendOwner owner;
    public ErrorState exceptionState;
    public FrameState callerFrame;
    public FrameState parentFrame;

    public ContinuationWrapper(SuspendOwner owner, BaseContinuation parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        this.label |= 0x80000000;
        return SuspendOwner.runSuspended(this.owner, null, null, null, null, this);
    }
}
