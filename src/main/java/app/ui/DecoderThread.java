package app.ui;

/**
 * The decoder's own thread: runs the decode loop until the decoder is released or fails.
 */
public final class DecoderThread extends Thread {
    public final SimpleDecoder decoder;

    public DecoderThread(SimpleDecoder decoder) {
        // This name is what thread dumps and profilers show.
        super("SimpleDecoder");
        this.decoder = decoder;
    }

    @Override
    public void run() {
        try {
            // Runs until decodeLoop returns false; an exception from it ends the thread.
            while (decoder.decodeLoop()) {
                // Each pass decodes one buffer.
            }
        } catch (InterruptedException e) {
            // Not expected: release wakes the loop instead of interrupting it.
            throw new IllegalStateException(e);
        }
    }
}
