/*
 * Walks the slots of a CompactHashMap from 0 up to its current size, reading its parallel keys and
 * values arrays directly. Mode 1 yields keys; any other mode yields entries whose setValue writes
 * back into the same slot.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Goes through a CompactHashMap in order: mode 0 gives its entries (setValue writes through to
 * the map), mode 1 its keys. remove takes the last one returned out of the map.
 */
public final class MapIterator implements Iterator {
    public final CompactHashMap map;
    public final int mode;
    /**
     * Next slot to read; last is the slot returned by the latest next(), or -1 after remove.
     */
    private int index;
    private int last = -1;

    public MapIterator(CompactHashMap map, int mode) {
        this.map = map;
        this.mode = mode;
    }

    @Override
    public boolean hasNext() {
        return index < map.size;
    }

    @Override
    public Object next() {
        if (index >= map.size) {
            throw new NoSuchElementException();
        }
        last = index++;
        if (mode == 1) {
            return map.keys[last];
        }
        final int slot = last;
        final Object key = map.keys[slot];
        return new AbstractMap.SimpleEntry(key, map.values[slot]) {
            @Override
            public Object setValue(Object value) {
                map.prepareWrite();
                // The slot must still be in range and hold the identical key object; otherwise the
                // entry is stale and this throws rather than writing the value under another key.
                if (slot >= map.size || map.keys[slot] != key) {
                    throw new ConcurrentModificationException();
                }
                map.values[slot] = value;
                return super.setValue(value);
            }
        };
    }

    @Override
    public void remove() {
        if (last < 0) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        map.prepareWrite();
        map.removeAt(last);
        // Stepping back means the next call to next() reads the removed slot again, whatever
        // removeAt left there; removing at slot 2 sets index to 2.
        index = last;
        last = -1;
    }
}
