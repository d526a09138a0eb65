package app.ui;

/**
 * Range checks for byte counts.
 */
public final class Timing {
    private Timing() {
    }

    /** Throws ArrayIndexOutOfBoundsException unless offset and count lie within size. */
    public static void checkRange(long size, long offset, long count) {
        // (offset | count) is negative when either is negative. Comparing size - offset avoids
        // overflow in offset + count. With size 10 and offset 4, count 6 passes and count 7
        // throws.
        if ((offset | count) < 0 || offset > size || size - offset < count) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + count);
        }
    }
}
