package app.ui;

import kotlin.coroutines.CoroutineContext;

/**
 * Coroutine contexts that work is run in.
 */
public final class ExecutionContexts {
    /** The pool shared for blocking work (kotlinx.coroutines' IO dispatcher). */
    public static final CoroutineContext SHARED = kotlinx.coroutines.Dispatchers.getIO();

    /**
     * Holds only constants, so it is never instantiated.
     */
    private ExecutionContexts() {
    }
}
