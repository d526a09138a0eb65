package app.ui;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.ReceiveChannel;

/**
 * Takes inputs from its channel one call at a time, optionally passing each through its transform;
 * SuspendStateFrame keeps the call while it waits for an input.
 */
public class SuspendHost {
    public final ReceiveChannel inputs;
    public final Function1 transform;

    public SuspendHost(ReceiveChannel inputs, Function1 transform) {
        this.inputs = inputs;
        this.transform = transform;
    }

    /** Waits for the next input and returns it, transformed when transformed is set. */
    public static Object resume(SuspendHost host, boolean transformed, kotlin.coroutines.Continuation completion) {
        SuspendStateFrame frame;
        // Same resume rule: a set top bit means this frame is resuming, and clearing it restores
        // the step.
        if (completion instanceof SuspendStateFrame && (((SuspendStateFrame) completion).flags & Integer.MIN_VALUE) != 0) {
            frame = (SuspendStateFrame) completion;
            frame.flags -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendStateFrame(host, BaseContinuation.wrap(completion));
        }
        switch (frame.flags) {
            case 0:
                // transformed is kept in the frame because the argument is not available when the
                // call resumes.
                frame.flag = transformed;
                frame.flags = 1;
                frame.input = host.inputs.receive(frame);
                // The channel either suspended, or had an input ready and falls through at once.
                if (frame.input == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return frame.input;
                }
                break;
            case 1:
                // A failed receive rethrows here.
                ResultKt.throwOnFailure(frame.result);
                frame.input = frame.result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        frame.index++;
        // transform is invoked only when transformed was set.
        frame.value = frame.flag ? frame.host.transform.invoke(frame.input) : frame.input;
        return frame.value;
    }
}
