/*
 * Interface for an incremental byte codec with write, reset, checksum and flush operations.
 */
package app.ui;

public interface StreamCodec {
    void write(byte[] bytes, int offset, int length, Output output, Event event);

    void reset();

    int getChecksum();

    FlushResult flush(byte[] bytes, int offset, int length);
}
