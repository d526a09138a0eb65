package dralalio.launcher.niagarald;

import app.ui.BaseContinuation;
import app.ui.ScrollContinuation;
import app.ui.ScrollState;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * Scrolls its position step by step towards the target, one step per frame time; ScrollContinuation
 * keeps the scroll between steps.
 */
public class ScrollHost {
    public ScrollState state;
    public volatile int position;
    public int target;
    public long frameMillis = 16L;

    /** Moves position one step per frame until it reaches target, then returns it. */
    public Object scroll(kotlin.coroutines.Continuation completion) {
        ScrollContinuation frame;
        // The sign bit marks a frame that is being resumed; clearing it reuses that frame instead
        // of allocating a new one.
        if (completion instanceof ScrollContinuation && (((ScrollContinuation) completion).flags & Integer.MIN_VALUE) != 0) {
            frame = (ScrollContinuation) completion;
            frame.flags -= Integer.MIN_VALUE;
        } else {
            frame = new ScrollContinuation(this, BaseContinuation.wrap(completion));
        }
        // Label 0 starts a fresh scroll. Label 1 resumes after a delay and rethrows the delay's
        // failure, if any.
        switch (frame.flags) {
            case 0:
                frame.state = state;
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (position != target) {
            // Moves one unit per frame: going from 3 to 0 takes three steps, about 48 ms at 16 ms
            // frames.
            position += position < target ? 1 : -1;
            frame.index++;
            // Set before the delay, so a resume re-enters at case 1, not case 0.
            frame.flags = 1;
            if (DelayKt.delay(frameMillis, frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return position;
    }
}
