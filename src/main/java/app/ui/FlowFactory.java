package app.ui;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Creates shared flows.
 */
public final class FlowFactory {
    private FlowFactory() {
    }

    /**
     * A shared flow that replays the given number of values to new collectors. Bit 2 of the
     * defaults mask leaves the extra buffer at 0; overflowing emitters suspend.
     */
    public static MutableSharedFlow create(int replay, int extraBufferCapacity, int defaultsMask) {
        // When bit 2 is set, extraBufferCapacity is ignored: create(1, 8, 2) gives replay 1 and
        // extra 0.
        int extra = (defaultsMask & 2) != 0 ? 0 : extraBufferCapacity;
        // With SUSPEND, emit waits when replay plus the extra buffer is full and a collector lags
        // behind.
        return SharedFlowKt.MutableSharedFlow(replay, extra, BufferOverflow.SUSPEND);
    }
}
