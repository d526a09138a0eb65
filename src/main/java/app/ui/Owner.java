package app.ui;

import android.content.Context;
import android.os.Handler;

import kotlin.ResultKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/**
 * The owner of app items. continueWith hands work to a handler's thread and resumes the caller
 * once that thread got to it; ResumeContinuation keeps the call meanwhile.
 */
public class Owner {
    public Context context;
    public Scope scope;

    public Owner() {
    }

    /** Suspends until handler's thread ran the hand-over, then returns the item state. */
    public Object continueWith(Handler handler, AppInfo app, ItemState state, kotlin.coroutines.Continuation completion) {
        ResumeContinuation frame;
        // The top bit of label marks a resumed frame; it is cleared here before the dispatch.
        if (completion instanceof ResumeContinuation && (((ResumeContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumeContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            // First call: a new frame wraps the caller's continuation.
            frame = new ResumeContinuation(this, BaseContinuation.wrap(completion));
        }
        switch (frame.label) {
            case 0:
                frame.handler = handler;
                frame.callback = app;
                frame.caller = state;
                frame.context = context;
                frame.scope = scope;
                CompletableDeferred done = CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
                // Completes on handler's thread, so the caller resumes only after that thread runs
                // the post.
                handler.post(() -> done.complete(state));
                frame.label = 1;
                // await may suspend; on resume this method is entered again at label 1.
                return done.await(frame);
            case 1:
                // Rethrows a failure from the awaited result instead of returning it.
                ResultKt.throwOnFailure(frame.result);
                return frame.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
