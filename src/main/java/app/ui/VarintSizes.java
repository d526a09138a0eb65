package app.ui;

/**
 * Sizes of varint-encoded numbers.
 */
public final class VarintSizes {
    private VarintSizes() {
    }

    /** Bytes taken by value as an unsigned 32-bit varint (1 to 5). */
    public static int sizeOf(int value) {
        if ((value & ~0x7F) == 0) {
            return 1;
        }
        if ((value & ~0x3FFF) == 0) {
            return 2;
        }
        if ((value & ~0x1FFFFF) == 0) {
            return 3;
        }
        if ((value & ~0xFFFFFFF) == 0) {
            return 4;
        }
        return 5;
    }
}
