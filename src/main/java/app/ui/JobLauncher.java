/*
 * Hands its arguments unchanged to CoroutineBuildersKt.launch and returns that Job, giving Java
 * code one static entry point.
 */
package app.ui;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Starts coroutines from Java (see CoroutineBuildersKt.launch).
 */
public final class JobLauncher {
    /**
     * Private, so the class is never instantiated.
     */
    private JobLauncher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return CoroutineBuildersKt.launch(scope, context, start, block, mask);
    }
}
