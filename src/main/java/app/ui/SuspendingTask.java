/*
 * execute is a state machine over SuspendContinuation2. Label 0 checks the scope, saves it and
 * calls withContext. Label 1 is the resumed call, which rethrows a failed result. A set
 * Integer.MIN_VALUE bit on label marks a frame being resumed and is cleared before the switch.
 */
package app.ui;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * A task whose body runs in its own context within a scope; SuspendContinuation2 keeps the call
 * while the body runs.
 */
public class SuspendingTask {
    public final CoroutineContext context;
    public final Function0 body;

    public SuspendingTask(CoroutineContext context, Function0 body) {
        this.context = context;
        this.body = body;
    }

    /** Runs the body in this task's context and returns its result; an inactive scope cancels. */
    public Object execute(ScopeState scope, kotlin.coroutines.Continuation completion) {
        SuspendContinuation2 frame;
        // The frame is reused only if it is this method's own and carries the resume bit;
        // otherwise a fresh frame wraps the caller's continuation.
        if (completion instanceof SuspendContinuation2 && (((SuspendContinuation2) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation2) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendContinuation2(this, BaseContinuation.wrap(completion));
        }
        Object value;
        switch (frame.label) {
            case 0:
                if (!scope.active) {
                    throw new CancellationException("Scope is not active");
                }
                // Saved so that, after a resume, the run is counted on the scope of the first
                // call.
                frame.scope = scope;
                frame.label = 1;
                // The lambda ignores its scope and continuation arguments, so body runs as a plain
                // call inside context.
                Function2 block = (s, continuation) -> body.invoke();
                value = BuildersKt.withContext(context, block, frame);
                if (value == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return value;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                value = frame.result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // This line is reached only after a successful result, either direct or resumed; a thrown
        // failure skips the count.
        frame.scope.runs++;
        return value;
    }
}
