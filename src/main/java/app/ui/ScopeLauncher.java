package app.ui;

/**
 * Starts a coroutine on a scope, as kotlinx's launch with its default arguments (see
 * CoroutineLauncher).
 */
public abstract class ScopeLauncher {
    /**
     * Passes every argument, mask included, unchanged to CoroutineLauncher.launch.
     */
    public static kotlinx.coroutines.Job launch(Object scope, kotlin.coroutines.CoroutineContext context, int start,
                                                Object block, int mask) {
        return CoroutineLauncher.launch(scope, context, start, block, mask);
    }
}
