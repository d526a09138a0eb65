package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.channels.SendChannel;

/**
 * Passes each value on to the next stage through its channel, suspending while the next stage is
 * not ready; ChainedSuspendState keeps the call while it waits.
 */
public class ChainedOwner {
    public final SendChannel next;

    public ChainedOwner(SendChannel next) {
        this.next = next;
    }

    /** Sends value to the next stage and returns Unit once it was taken. */
    public Object resume(Object value, kotlin.coroutines.Continuation completion) {
        ChainedSuspendState frame;
        // A set top bit marks a frame being resumed. Clearing it gives back the saved label; a
        // first call gets a fresh frame instead.
        if (completion instanceof ChainedSuspendState && (((ChainedSuspendState) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ChainedSuspendState) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ChainedSuspendState(this, BaseContinuation.wrap(completion));
        }
        switch (frame.label) {
            case 0:
                // The label is set before sending, so a resumed call goes to case 1.
                frame.label = 1;
                // send suspends while the next stage can't take the value.
                if (next.send(value, frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                return Unit.INSTANCE;
            case 1:
                // After resuming, a failed send is rethrown here.
                ResultKt.throwOnFailure(frame.result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
