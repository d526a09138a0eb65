package app.ui;

/**
 * Makes the buffers that collect a write's response.
 */
public abstract class Buffers {
    public static ResponseBuffer newBuffer() {
        // Each call gives a fresh buffer, so no two responses share one.
        return new ResponseBuffer();
    }
}
