package app.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Something on screen with its own main-thread coroutine scope, cancelled when it closes; runs
 * the callbacks that builders gave it.
 */
public abstract class ScopedComponent {
    /**
     * Each component gets its own scope, so cancelScope stops only this component's work.
     */
    public final CoroutineScope scope = MainLooperDispatcher.newScope();

    /**
     * Runs a builder callback in the form it implements: a TriFunction gets this component, the
     * view and a continuation; a ContinuationFunction this component and the view; a Function
     * this component.
     */
    public Object run(Object callback, View view) {
        // Order matters: a callback that implements several of these forms runs as the first one
        // that matches.
        if (callback instanceof TriFunction) {
            return ((TriFunction) callback).invoke(this, view, continuation());
        }
        if (callback instanceof ContinuationFunction) {
            return ((ContinuationFunction) callback).create(this, view);
        }
        if (callback instanceof Function) {
            return ((Function) callback).apply(this);
        }
        if (callback instanceof kotlin.jvm.functions.Function1) {
            return ((kotlin.jvm.functions.Function1) callback).invoke(this);
        }
        // Other callback kinds are ignored and return Unit.
        return Unit.INSTANCE;
    }

    /**
     * Binds an inflated content view: binders take (this component, view), except ShortcutPreview,
     * which takes (view, this component).
     */
    public Object bindContent(ContinuationFunction binder, View view) {
        // ShortcutPreview takes its arguments reversed; this check must stay before the general
        // call.
        if (binder instanceof ShortcutPreview) {
            return binder.create(view, this);
        }
        return binder.create(this, view);
    }

    /** A continuation on this component's scope that drops the outcome of a callback. */
    public kotlin.coroutines.Continuation<Object> continuation() {
        // The context is captured once, when the continuation is made.
        CoroutineContext context = scope.getCoroutineContext();
        return new kotlin.coroutines.Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return context;
            }

            @Override
            public void resumeWith(Object result) {
                // A success value is dropped; a failure is rethrown from resumeWith.
                kotlin.ResultKt.throwOnFailure(result);
            }
        };
    }

    /** Cancels the scope and the work it runs. */
    public void cancelScope() {
        // A null cause cancels with a default CancellationException.
        CoroutineScopeKt.cancel(scope, null);
    }
}
