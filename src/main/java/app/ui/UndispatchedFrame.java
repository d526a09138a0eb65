package app.ui;

import kotlin.coroutines.CoroutineContext;

/**
 * The frame of a coroutine started without dispatching. It keeps, per thread, the context and
 * the thread state to put back when it completes.
 */
public class UndispatchedFrame implements StackFrame {
    public final StackFrame caller;
    /**
     * One slot per thread, so a save on one thread never overwrites another thread's saved state.
     */
    public final ThreadLocal<Object[]> threadState = new ThreadLocal<>();

    public UndispatchedFrame(StackFrame caller) {
        this.caller = caller;
    }

    @Override
    public StackFrame callerFrame() {
        return caller;
    }

    /** Keeps context and oldValue for this thread, to be restored on completion. */
    public void saveThreadContext(CoroutineContext context, Object oldValue) {
        // Replaces any earlier save on this thread. The array holds context first, then oldValue.
        threadState.set(new Object[]{context, oldValue});
    }
}
