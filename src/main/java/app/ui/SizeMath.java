package app.ui;

/**
 * Size sums for wire-format fields.
 */
public final class SizeMath {
    private SizeMath() {
    }

    /** Size of a length-delimited field: its length varint, dataSize bytes and the tag. */
    public static int delimitedSize(int length, int dataSize, int tagSize) {
        // For example, length 300 with 300 data bytes and a 1-byte tag: the varint for 300 takes 2
        // bytes, so the total is 303.
        return VarintSizes.sizeOf(length) + dataSize + tagSize;
    }
}
