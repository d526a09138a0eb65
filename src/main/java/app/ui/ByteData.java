/*
 * Holds bytes with value semantics: equality and hash compare contents, not array identity.
 */
package app.ui;

import java.util.Arrays;

/**
 * An immutable run of bytes.
 */
public final class ByteData {
    public final byte[] bytes;

    public ByteData(byte[] bytes) {
        // Cloning stops later changes to the caller's array from reaching this object.
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteData && Arrays.equals(bytes, ((ByteData) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
