package app.ui;

import kotlin.coroutines.CoroutineContext;

/**
 * A scope with the context of its source plus a context of its own.
 */
public final class ContextBoundScope implements kotlinx.coroutines.CoroutineScope {
    public final CoroutineContext context;
    public final ScopeSource source;

    public ContextBoundScope(CoroutineContext context, ScopeSource source) {
        this.context = context;
        this.source = source;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        // plus lets this scope's elements replace the source's for the same key. The result is
        // rebuilt on every call.
        return source.getCoroutineContext().plus(context);
    }
}
