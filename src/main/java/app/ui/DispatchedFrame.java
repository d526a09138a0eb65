package app.ui;

/**
 * A frame that was reached through a dispatch; searches for undispatched frames stop at it.
 */
public interface DispatchedFrame extends StackFrame {
}
