/*
 * Stores up to ten ints by index and records which slots were set in a bitmask.
 */
package app.ui;

public final class IntSparseFlags {
    public int presentMask;
    public final int[] values = new int[10];

    public final void put(int idx, int value) {
        // Out-of-range indices are ignored.
        if (idx < 0 || idx >= this.values.length) return;
        presentMask |= 1 << idx;
        this.values[idx] = value;
    }

    public final int getOrDefault() {
        // Only slot 7, bit 0x80, is read; 65535 comes back until it is put.
        if ((presentMask & 0x80) == 0) {
            return 65535;
        }
        return this.values[7];
    }
}
