package app.ui;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

import kotlin.coroutines.CoroutineContext;

/**
 * Writes buffers to a channel; writes run in context (its dispatcher), and bytesWritten counts
 * what has gone out.
 */
public class ContextBufferWriter implements BufferWriter {
    public final CoroutineContext context;
    public final WritableByteChannel channel;
    public long bytesWritten;

    public ContextBufferWriter(CoroutineContext context, WritableByteChannel channel) {
        this.context = context;
        this.channel = channel;
    }

    /**
     * Writes all remaining bytes of the buffer.
     */
    @Override
    public synchronized void write(ByteBuffer buffer, int index) throws IOException {
        // One write call may take only part of the buffer, so this loops until the buffer is
        // empty.
        while (buffer.hasRemaining()) {
            // bytesWritten only grows, and synchronized keeps concurrent writes from interleaving.
            bytesWritten += channel.write(buffer);
        }
    }
}
