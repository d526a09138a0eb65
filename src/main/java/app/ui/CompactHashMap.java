package app.ui;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Objects;
import java.util.Set;

/**
 * A small map kept in two arrays in insertion order; keys are found by comparing them one by one.
 * Once readOnly is set every change throws UnsupportedOperationException. Its entry and key sets
 * are MapCollectionView views that read and write it.
 */
public class CompactHashMap extends AbstractMap {
    /**
     * Keys and values share an index, and only the first size slots are in use; slots from size on
     * stay null.
     */
    public Object[] keys = new Object[8];
    public Object[] values = new Object[8];
    public int size;
    public boolean readOnly;

    /** The index of key, or -1 when it is absent. */
    public int indexOf(Object key) {
        // This is a linear scan, so each lookup, put and remove costs time in proportion to size.
        for (int i = 0; i < size; i++) {
            // Objects.equals lets null act as an ordinary key.
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    /** Throws when the map is read-only; every change calls it first. */
    public void prepareWrite() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    /** Removes the entry at index, keeping the order of the rest. */
    public void removeAt(int index) {
        // Removing the last entry moves 0 elements. Removing index 1 of 4 moves 2.
        int moved = size - index - 1;
        System.arraycopy(keys, index + 1, keys, index, moved);
        System.arraycopy(values, index + 1, values, index, moved);
        // The freed last slots are nulled so the arrays do not keep removed objects reachable.
        size--;
        keys[size] = null;
        values[size] = null;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean isEmpty() {
        return size == 0;
    }

    @Override
    public boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    @Override
    public Object get(Object key) {
        int index = indexOf(key);
        // An absent key and a key mapped to null both give null; use containsKey to tell them
        // apart.
        return index < 0 ? null : values[index];
    }

    @Override
    public Object put(Object key, Object value) {
        prepareWrite();
        int index = indexOf(key);
        // An existing key keeps its position, so replacing a value does not change the insertion
        // order.
        if (index >= 0) {
            Object old = values[index];
            values[index] = value;
            return old;
        }
        // Capacity doubles when full: 8, then 16, then 32.
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        keys[size] = key;
        values[size] = value;
        size++;
        return null;
    }

    @Override
    public Object remove(Object key) {
        prepareWrite();
        int index = indexOf(key);
        if (index < 0) {
            return null;
        }
        Object old = values[index];
        removeAt(index);
        return old;
    }

    @Override
    public void clear() {
        prepareWrite();
        // Capacity is kept after clearing; only the used slots are nulled.
        Arrays.fill(keys, 0, size, null);
        Arrays.fill(values, 0, size, null);
        size = 0;
    }

    @Override
    public Set entrySet() {
        // Each call builds a new view. The 0 and 1 passed here choose between entries and keys.
        return new MapCollectionView(this, 0);
    }

    @Override
    public Set keySet() {
        return new MapCollectionView(this, 1);
    }
}
