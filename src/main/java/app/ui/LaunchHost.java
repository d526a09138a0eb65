package app.ui;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.TimeoutKt;

/**
 * Waits for the result of a launch: the launched screen reports it through onResult. When no
 * result comes within the timeout, the fallback runs instead. LaunchSuspendState keeps the wait.
 */
public class LaunchHost {
    /**
     * Each launch waits on the deferred that is current when it starts; onResult completes
     * whichever one is current.
     */
    public volatile CompletableDeferred pending = CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);

    /** Reports the launch result to the waiting call. */
    public void onResult(Object result) {
        pending.complete(result);
    }

    /**
     * Waits up to timeout milliseconds for the result of launch requestCode and returns it; on a
     * timeout it returns what fallback creates, or null without one.
     */
    public Object launch(Context context, SharedContract contract, int requestCode, int timeout, Executable fallback,
            kotlin.coroutines.Continuation completion) {
        LaunchSuspendState frame;
        // A resumed frame has the sign bit set in flags. Clearing it takes the frame for this
        // resume, so a later fresh call builds its own frame.
        if (completion instanceof LaunchSuspendState && (((LaunchSuspendState) completion).flags & Integer.MIN_VALUE) != 0) {
            frame = (LaunchSuspendState) completion;
            frame.flags -= Integer.MIN_VALUE;
        } else {
            frame = new LaunchSuspendState(this, BaseContinuation.wrap(completion));
        }
        Object result;
        switch (frame.flags) {
            case 0:
                frame.context = context;
                frame.sharedContract = contract;
                frame.requestCode = requestCode;
                frame.timeout = timeout;
                frame.executable = fallback;
                frame.packageName = context != null ? context.getPackageName() : null;
                frame.flags = 1;
                // Kept in a local so the wait stays on this launch's deferred even if pending is
                // replaced meanwhile.
                CompletableDeferred waiting = pending;
                Function2 await = (scope, continuation) -> waiting.await((kotlin.coroutines.Continuation) continuation);
                // The timeout is in milliseconds; null comes back when it runs out.
                result = TimeoutKt.withTimeoutOrNull(timeout, await, frame);
                if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                // Resumed after suspending: rethrows a failure from the wait, otherwise takes the
                // resumed value.
                ResultKt.throwOnFailure(frame.result);
                result = frame.result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Replaced after every launch, timed out or not; a completed deferred stays completed, so
        // the next launch needs a new one to wait on.
        pending = CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
        // A timeout and a null result look the same here, and both run the fallback.
        if (result == null && frame.executable != null) {
            return frame.executable.create();
        }
        return result;
    }
}
