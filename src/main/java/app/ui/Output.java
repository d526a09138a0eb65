package app.ui;

/**
 * Where a stream codec writes its bytes.
 */
public interface Output {
    /**
     * Writes bytes[offset] through bytes[offset + length - 1].
     */
    void write(byte[] bytes, int offset, int length);
}
