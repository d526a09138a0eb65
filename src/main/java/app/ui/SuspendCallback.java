package app.ui;

/**
 * The continuation a suspending callback resumes when it finishes.
 */
public interface SuspendCallback extends kotlin.coroutines.Continuation<Object> {
}
