package app.ui;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.DelayKt;

/**
 * Provides a value after a delay and records it in its state; SuspendingContinuation keeps the
 * call during the delay.
 */
public class SuspendProvider {
    public final ProviderState state = new ProviderState();
    public final Function0 source;

    public SuspendProvider(Function0 source) {
        this.source = source;
    }

    /** Waits delayMillis, then takes a value from the source, records it and returns it. */
    public Object run(long delayMillis, kotlin.coroutines.Continuation completion) {
        SuspendingContinuation frame;
        // A set top bit means this frame is resuming; clearing it restores the step.
        if (completion instanceof SuspendingContinuation && (((SuspendingContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendingContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendingContinuation(this, BaseContinuation.wrap(completion));
        }
        switch (frame.label) {
            case 0:
                // The state is parked in the frame so that step 1 updates the same ProviderState
                // after the delay.
                frame.L$0 = state;
                frame.label = 1;
                // A zero or negative delay returns without suspending, and the value is taken at
                // once.
                if (DelayKt.delay(delayMillis, frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ProviderState current = frame.L$0;
        current.value = source.invoke();
        // count goes up by one per value taken, e.g. three calls give 3.
        current.count++;
        return current.value;
    }
}
