package app.ui;

/**
 * A buffer of decoded output. Releasing it hands it back to the decoder's free pool.
 */
public class OutputBuffer {
    public final SimpleDecoder owner;
    public int flags;
    public long timeUs;
    public boolean shouldBeSkipped;

    public OutputBuffer(SimpleDecoder owner) {
        this.owner = owner;
    }

    public final boolean hasFlag(int flag) {
        // True only when every bit of flag is set; a zero flag always passes.
        return (flags & flag) == flag;
    }

    /** Empties the buffer for reuse. */
    public void clear() {
        flags = 0;
        timeUs = 0L;
        shouldBeSkipped = false;
    }

    /** Returns the buffer to its decoder. */
    public void release() {
        // Hands the buffer back to owner's pool; don't use it after this.
        owner.releaseOutputBuffer(this);
    }
}
