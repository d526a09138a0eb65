/*
 * Continuation frame for a suspended host call, keeping a payload, input, value, index, flag and
 * frame across suspension points.
 */
package app.ui;

import java.io.Serializable;

public final class SuspendStateFrame extends BaseContinuation {

    public final SuspendHost host;
    public Object result;
    public int flags;
    public Serializable payload;
    public Object input;
    public Object value;
    public int index;
    public boolean flag;
    public Frame frame;

    public SuspendStateFrame(SuspendHost host, BaseContinuation continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        // Marks the top bit of flags and resumes through the static SuspendHost.resume with the
        // host, false and this frame.
        return SuspendHost.resume(this.host, false, this);
    }
}
