/*
 * Resumes a suspended step of its owner: it stores the result, marks the call as resumed and
 * re-enters the owner's suspendStep with itself.
 */
package app.ui;

import java.io.Serializable;

public final class SuspendContinuation extends BaseContinuation {
    public int savedInt;
    public Object savedObject;
    public Serializable serialState;
    public int resultState;
    public Object value;
    public final SuspendOwner owner;

    public SuspendContinuation(SuspendOwner owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.value = result;
        // the sign bit marks a resumed call
        this.resultState |= Integer.MIN_VALUE;
        // The owner reads value and resultState from this object.
        return this.owner.suspendStep(null, null, this);
    }
}
