package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * Coroutine builders called with an explicit continuation.
 */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    /**
     * Runs block in context and gives its result; a suspending call.
     */
    @SuppressWarnings("unchecked")
    public static Object withContext(CoroutineContext context, Function2<?, ?, ?> block,
            Continuation<?> continuation) {
        // The raw casts only bridge generics: the same objects pass through, and the call may
        // return COROUTINE_SUSPENDED.
        return BuildersKt.withContext(context, (Function2) block, (Continuation) continuation);
    }
}
