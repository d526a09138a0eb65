/*
 * Runs a suspending block as a standalone coroutine. The constructor turns the block into a
 * continuation bound to this coroutine, and run resumes that continuation through its interceptor
 * with a unit value. A failure at start completes the coroutine with that failure and is then
 * rethrown unchecked.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DispatchException;

public final class CoroutineRunner extends StandaloneCoroutine {
    public final Continuation job;

    public CoroutineRunner(CoroutineContext context, ContinuationFunction block) {
        super(context, false);
        // block must be a SuspendLambdaBase; this coroutine is passed as both arguments.
        this.job = ((SuspendLambdaBase) block).resolveThemeState(this, this);
    }

    @Override
    public final void run() {
        try {
            Continuation job = this.job;
            try {
                Continuation intercepted = CoroutineBuildersKt.context(job);
                CoroutineUtils.resumeCancellableWith(intercepted, Defaults.UNIT);
            } catch (Throwable e) {
                // Report the original failure instead of the dispatcher wrapper
                if (e instanceof DispatchException) {
                    e = ((DispatchException) e).getCause();
                }
                // Completing first records the failure on the coroutine as well as passing it on
                // to run's caller.
                complete(new CompletionFailure(e));
                throw e;
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked always throws, so this throw statement is never reached and only
            // satisfies the compiler.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
