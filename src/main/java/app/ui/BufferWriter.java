package app.ui;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Writes numbered buffers out.
 */
public interface BufferWriter {
    /**
     * The index identifies the buffer, so it can be reported back as written.
     */
    void write(ByteBuffer buffer, int index) throws IOException;
}
