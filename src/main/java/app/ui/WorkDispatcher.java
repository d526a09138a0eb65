package app.ui;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A coroutine dispatcher that hands its work to another one; the app's background dispatcher.
 */
public final class WorkDispatcher extends CoroutineDispatcher {
    public final CoroutineDispatcher delegate;

    public WorkDispatcher(CoroutineDispatcher delegate) {
        this.delegate = delegate;
    }

    /**
     * Forwards unchanged, so blocks run wherever the delegate puts them.
     */
    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        delegate.dispatch(context, block);
    }

    /**
     * Answers as the delegate does, so dispatch is skipped exactly when the delegate would skip
     * it.
     */
    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return delegate.isDispatchNeeded(context);
    }
}
