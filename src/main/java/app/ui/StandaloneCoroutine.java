package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

/**
 * A coroutine job with no result of its own. Created inactive, its body runs when the job is
 * started with start(), which calls run() through onStart; complete ends it with a final state.
 */
public abstract class StandaloneCoroutine extends AbstractCoroutine<Unit> implements Runnable {
    public StandaloneCoroutine(CoroutineContext parentContext, boolean active) {
        // true links the job to its parent; active false leaves it to start() to run the body.
        super(parentContext, true, active);
    }

    @Override
    protected void onStart() {
        // onStart runs only when an inactive coroutine is started, so run() is reached once.
        run();
    }

    /** Completes the job: a CompletionFailure fails it with its cause, anything else completes it normally. */
    public final void complete(Object state) {
        if (state instanceof CompletionFailure) {
            // createFailure wraps the cause, so resumeWith ends the job as failed.
            resumeWith(ResultKt.createFailure(((CompletionFailure) state).cause));
        } else {
            resumeWith(Unit.INSTANCE);
        }
    }
}
