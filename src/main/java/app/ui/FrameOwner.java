package app.ui;

import kotlin.ResultKt;
import kotlinx.coroutines.channels.ReceiveChannel;

/**
 * Hands out the frames that arrive on its channel, one per call; ChainedSuspendFrame keeps the
 * call while it waits for the next one.
 */
public class FrameOwner {
    public final ReceiveChannel frames;

    public FrameOwner(ReceiveChannel frames) {
        this.frames = frames;
    }

    /** Suspends until the next frame arrives and returns it. */
    public Object resume(kotlin.coroutines.Continuation completion) {
        ChainedSuspendFrame frame;
        // The high bit marks a frame that is being resumed; clearing it leaves the label at 0 or
        // 1.
        if (completion instanceof ChainedSuspendFrame && (((ChainedSuspendFrame) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ChainedSuspendFrame) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            // A first call gets a fresh frame that wraps the caller's continuation.
            frame = new ChainedSuspendFrame(this, BaseContinuation.wrap(completion));
        }
        switch (frame.label) {
            case 0:
                // The label is set before receive, so a suspended receive comes back to case 1.
                // receive returns either the frame at once or the suspended marker.
                frame.label = 1;
                return frames.receive(frame);
            case 1:
                // A failed receive is rethrown here rather than returned as a frame.
                ResultKt.throwOnFailure(frame.result);
                return frame.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
