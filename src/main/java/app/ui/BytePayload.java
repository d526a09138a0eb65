/*
 * Pairs a byte array with a size that the constructor never checks against the array's length.
 */
package app.ui;

public final class BytePayload {
    public final byte[] bytes;
    public final int size;

    public BytePayload(int size, byte[] bytes) {
        this.bytes = bytes;
        this.size = size;
    }
}
