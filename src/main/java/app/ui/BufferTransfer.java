package app.ui;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * Hands filled buffers to its writer; the index of each buffer written goes into written, where
 * the producer takes it back for refilling.
 */
public class BufferTransfer {
    public final BufferWriter writer;
    /**
     * A capacity of Integer.MAX_VALUE makes the channel unlimited, so send never suspends for lack
     * of space.
     */
    public final Channel<Integer> written = ChannelKt.Channel(Integer.MAX_VALUE, BufferOverflow.SUSPEND, null);

    public BufferTransfer(BufferWriter writer) {
        this.writer = writer;
    }

    /**
     * Reports the buffer as written; a suspending call (returns the suspended marker or Unit).
     */
    @SuppressWarnings("unchecked")
    public static Object onBufferWritten(BufferTransfer transfer, int index, Continuation<?> continuation) {
        // The raw cast lets a continuation of any type be passed on to send.
        return transfer.written.send(index, (Continuation) continuation);
    }
}
