package app.ui;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Starts a coroutine on a scope, as kotlinx's launch with its default arguments: bit 1 of mask
 * drops the context, bit 2 the start mode.
 */
public abstract class CoroutineLauncher {
    public static Job launch(Object scope, CoroutineContext context, int start, Object block, int mask) {
        // Bit 1 of mask or a null context gives the empty context.
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        // Bit 2 wins over start; otherwise start indexes values(). For example, mask 3 gives the
        // empty context and DEFAULT.
        CoroutineStart mode = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        // scope must be a kotlinx CoroutineScope, or the cast throws.
        return BuildersKt.launch((kotlinx.coroutines.CoroutineScope) scope, context, mode, (Function2) block);
    }
}
