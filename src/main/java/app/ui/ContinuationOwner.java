package app.ui;

import java.util.ArrayList;

import kotlin.ResultKt;

/**
 * Waits for its delegate's result on behalf of callers: handleResult just waits, doResume also
 * records the stage it resumed. ResultContinuation and ResumableContinuation2 keep the waits.
 */
public class ContinuationOwner {
    public final CoroutineDelegate delegate;
    public final ArrayList stages = new ArrayList();

    public ContinuationOwner(CoroutineDelegate delegate) {
        this.delegate = delegate;
    }

    /** Suspends until the delegate's result is complete and returns it. */
    public Object handleResult(kotlin.coroutines.Continuation completion) {
        ResultContinuation frame;
        // A set high bit in label marks a frame that is being resumed. Clearing it lets the switch
        // pick the step to run; any other completion gets a new frame wrapping it.
        if (completion instanceof ResultContinuation && (((ResultContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ResultContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResultContinuation(this, BaseContinuation.wrap(completion));
        }
        switch (frame.label) {
            case 0:
                frame.delegate = delegate;
                frame.label = 1;
                // Label 1 is set before awaiting, so a resume re-enters at case 1. The frame keeps
                // the delegate, so a later restart does not change which result this call waits
                // on.
                return frame.delegate.result.await(frame);
            case 1:
                // A failed result is rethrown here rather than returned.
                ResultKt.throwOnFailure(frame.result);
                return frame.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /**
     * Waits for the delegate's result (a fresh one when restart is set), records stage once it
     * came, and returns the result.
     */
    public Object doResume(String stage, boolean restart, kotlin.coroutines.Continuation completion) {
        ResumableContinuation2 frame;
        if (completion instanceof ResumableContinuation2 && (((ResumableContinuation2) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumableContinuation2) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResumableContinuation2(this, BaseContinuation.wrap(completion));
        }
        Object value;
        switch (frame.label) {
            case 0:
                frame.stage = stage;
                frame.started = restart;
                // restart replaces only a completed result; a pending one is waited on as it is.
                if (restart) {
                    delegate.restart();
                }
                frame.label = 1;
                value = delegate.result.await(frame);
                // While suspended, the marker goes back to the caller and the stage is recorded on
                // resume.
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
        // The stage comes from the frame because a resumed call passes its own arguments. Adds to
        // the ArrayList are serialized on it for concurrent resumes.
        synchronized (stages) {
            stages.add(frame.stage);
        }
        return value;
    }
}
