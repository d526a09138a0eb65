package app.ui;

import kotlin.coroutines.CoroutineContext;

/**
 * Something that work runs in: it has a coroutine context.
 */
public interface TaskScope {
    /**
     * Implementations supply the context that launched work should use.
     */
    CoroutineContext getContext();
}
