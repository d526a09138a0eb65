package app.ui;

/**
 * Streaming codec that writes byte ranges to an output, can be reset, and reports a running
 * checksum.
 */
public interface StreamCodec {
    void write(byte[] bArr, int i, int i2, Output output, Event event);

    void reset();

    int getChecksum();

    FlushResult flush(byte[] bArr, int i, int i2);
}
