/*
 * Names the library's empty coroutine context, which adds nothing when it is combined with another
 * context.
 */
package app.ui;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The coroutine context without elements.
 */
public final class EmptyTaskContext {
    public static final CoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;

    private EmptyTaskContext() {
    }
}
