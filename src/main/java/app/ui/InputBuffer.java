package app.ui;

/**
 * A buffer of input to a decoder: flags (4 = end of stream, 134217728 = first sample) and a
 * presentation time.
 */
public class InputBuffer {
    public int flags;
    public long timeUs;

    public final boolean hasFlag(int flag) {
        // True only when every bit of flag is set; flag 0 always matches.
        return (flags & flag) == flag;
    }

    /** Empties the buffer for reuse. */
    public void clear() {
        flags = 0;
        timeUs = 0L;
    }
}
