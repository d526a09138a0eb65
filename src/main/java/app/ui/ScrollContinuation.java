/*
 * Continuation frame for a suspended scroll, keeping a scroll state, an index and the resumed
 * result across suspension.
 */
package app.ui;

import dralalio.launcher.niagarald.ScrollHost;

public final class ScrollContinuation extends BaseContinuation {
    public ScrollState state;
    public final ScrollHost host;
    public int flags;
    public int index;
    public Object result;

    public ScrollContinuation(ScrollHost scrollHost, BaseContinuation continuation) {
        super(continuation);
        this.host = scrollHost;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of flags, then re-enters the host's scroll with this frame.
        this.flags |= Integer.MIN_VALUE;
        return this.host.scroll(this);
    }
}
