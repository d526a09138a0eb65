package app.ui;

/**
 * A coroutine frame that knows the frame that called it.
 */
public interface StackFrame {
    /** The calling frame, or null at the bottom. */
    StackFrame callerFrame();
}
