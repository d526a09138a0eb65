package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;

/**
 * Helpers for starting coroutines from Java.
 */
public final class CoroutineBuildersKt {
    private CoroutineBuildersKt() {
    }

    /**
     * Returns the continuation as its context's interceptor (dispatcher) wraps it, so resuming it
     * dispatches; without an interceptor the continuation itself.
     */
    public static Continuation context(Continuation continuation) {
        // The interceptor is looked up by its key in the continuation's own context.
        ContinuationInterceptor interceptor = continuation.getContext().get(ContinuationInterceptor.Key);
        return interceptor != null ? interceptor.interceptContinuation(continuation) : continuation;
    }

    /**
     * Launches block on scope as kotlinx.coroutines' launch does; a null context adds nothing and
     * start 0 is the default start. mask is the defaults mask of the Kotlin call and is not read.
     */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, int start, kotlin.jvm.functions.Function2 block, int mask) {
        // A null context becomes the empty context, which adds nothing to the scope's context.
        kotlin.coroutines.CoroutineContext added = context != null ? context : kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        // start indexes CoroutineStart.values(): 0 is DEFAULT and 1 is LAZY. A value out of range
        // throws ArrayIndexOutOfBoundsException.
        return kotlinx.coroutines.BuildersKt.launch(scope, added, kotlinx.coroutines.CoroutineStart.values()[start], block);
    }

    /**
     * The same launch under the name of Kotlin's defaults bridge.
     */
    public static kotlinx.coroutines.Job launch$default(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, int start, kotlin.jvm.functions.Function2 block, int mask) {
        // Unlike CoroutineLauncher.launch, mask bits here never replace the context or the start
        // mode.
        return launch(scope, context, start, block, mask);
    }

    /** Runs block on context and resumes continuation with its result (withContext). */
    public static Object runOn(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, Object continuation) {
        // continuation arrives as Object and is cast, so any other type throws ClassCastException.
        return kotlinx.coroutines.BuildersKt.withContext(context, block, (Continuation) continuation);
    }

    /** Runs block on context and resumes continuation with its result (withContext). */
    public static Object runWithContext(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }

    /** Null-safe equality. */
    public static boolean equal(Object first, Object second) {
        // Two nulls are equal; a null and a non-null value are not.
        return java.util.Objects.equals(first, second);
    }
}
