package app.ui;

import java.nio.ByteBuffer;

/**
 * An input buffer holding one encoded sample's bytes.
 */
public class SampleBuffer extends InputBuffer {
    public final ByteBuffer data;

    public SampleBuffer(int capacity) {
        // Fixed capacity; a sample larger than this does not fit.
        this.data = ByteBuffer.allocate(capacity);
    }

    @Override
    public void clear() {
        super.clear();
        // ByteBuffer.clear resets position and limit only, so old bytes stay.
        data.clear();
    }
}
