/*
 * Stores ints in an array that starts at 8 slots and doubles when full.
 */
package app.ui;

import java.util.Arrays;

/**
 * A growable list of int values that keeps them unboxed.
 */
public class IntList {
    private int[] values = new int[8];
    private int size;

    public void add(int value) {
        if (size == values.length) {
            // Capacity runs 8, 16, 32, and each grow copies every value so far.
            values = Arrays.copyOf(values, size * 2);
        }
        values[size++] = value;
    }

    public int get(int index) {
        // The check is against the filled size, not the capacity.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
        return values[index];
    }

    public int size() {
        return size;
    }
}
