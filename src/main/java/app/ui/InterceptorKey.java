package app.ui;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

/**
 * The key of a context's continuation interceptor (its dispatcher).
 */
public final class InterceptorKey {
    /**
     * Looking this key up in a context gives its dispatcher, if any.
     */
    public static final CoroutineContext.Key<ContinuationInterceptor> KEY = ContinuationInterceptor.Key;

    private InterceptorKey() {
    }
}
