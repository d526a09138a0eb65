package app.ui;

/**
 * Holds the state of a suspended SuspendBody between resumptions.
 */
public final class AwaitContinuation extends BaseContinuation {
    public int label;

    public final SuspendBody owner;
    public Object result;

    public AwaitContinuation(SuspendBody body, BaseContinuation completion) {
        super(completion);
        owner = body;
    }

    /**
     * The result is stored before the body is entered again, so the body can read it on resume.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed before re-entering the body
        label |= Integer.MIN_VALUE;
        return owner.invoke(this);
    }
}
