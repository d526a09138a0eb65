package app.ui;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * A coroutine body that runs its work in its own context and returns the work's result;
 * DelegatingContinuation keeps the call while the work runs.
 */
public class Coroutine {
    public final CoroutineContext context;
    public final Function0 work;

    public Coroutine(CoroutineContext context, Function0 work) {
        this.context = context;
        this.work = work;
    }

    /** Runs the work in this coroutine's context and returns its result. */
    public Object invokeSuspend(kotlin.coroutines.Continuation completion) {
        DelegatingContinuation frame;
        // A set high bit in label marks a resumed frame; it is cleared before the switch, and
        // other completions get a new frame.
        if (completion instanceof DelegatingContinuation && (((DelegatingContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (DelegatingContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new DelegatingContinuation(this, BaseContinuation.wrap(completion));
        }
        switch (frame.label) {
            case 0:
                // Label 1 is set before withContext, so a resumed call returns the work's result
                // from case 1.
                frame.label = 1;
                // The block ignores its scope and continuation and returns work's value from a
                // plain call.
                Function2 block = (scope, continuation) -> work.invoke();
                // Returns COROUTINE_SUSPENDED when withContext has to suspend.
                return BuildersKt.withContext(context, block, frame);
            case 1:
                // A failure from the work is rethrown here instead of returned.
                ResultKt.throwOnFailure(frame.result);
                return frame.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
