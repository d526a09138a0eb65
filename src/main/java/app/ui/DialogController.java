package app.ui;

import kotlin.ResultKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/**
 * Connects a shown dialog with the code waiting for its answer: submit hands the chosen request to
 * the caller suspended in awaitResult (SuspendResume keeps that call).
 */
public class DialogController {
    public volatile CompletableDeferred pending = CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);

    /** Answers the waiting call with the chosen request. */
    public void submit(DialogRequest request) {
        // complete does nothing once an answer is held, so only the first submit counts.
        pending.complete(request);
    }

    /** Runs show (when given) and suspends until the dialog's answer is submitted; returns it. */
    public Object awaitResult(Runnable show, kotlin.coroutines.Continuation completion) {
        SuspendResume frame;
        // The high bit marks a resumed frame; clearing it restores the saved state instead of
        // making a new frame.
        if (completion instanceof SuspendResume && (((SuspendResume) completion).resultState & Integer.MIN_VALUE) != 0) {
            frame = (SuspendResume) completion;
            frame.resultState -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendResume(this, BaseContinuation.wrap(completion));
        }
        Object answer;
        switch (frame.resultState) {
            case 0:
                if (show != null) {
                    show.run();
                }
                // Set before await so that a later resume lands in case 1.
                frame.resultState = 1;
                answer = pending.await(frame);
                if (answer == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return answer;
                }
                break;
            case 1:
                // A failed await rethrows here instead of returning the exception as the answer.
                ResultKt.throwOnFailure(frame.result);
                answer = frame.result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A fresh deferred for the next dialog; awaiting the completed one would return its old
        // answer at once.
        pending = CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
        return answer;
    }
}
