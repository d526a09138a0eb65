package app.ui;

import java.util.ArrayDeque;

/**
 * Keeps up to a number of released objects for reuse.
 */
public final class Pool {
    public final int capacity;
    private final ArrayDeque<Object> items = new ArrayDeque<>();

    public Pool(int capacity) {
        this.capacity = capacity;
    }

    /** A kept object, or null when none is kept. */
    public synchronized Object acquire() {
        // Returns the most recently released object first, since release pushes onto the same end.
        return items.poll();
    }

    /** Keeps item when there is room; true when it was kept. */
    public synchronized boolean release(Object item) {
        // Once capacity items are kept, further releases are refused; a capacity of 0 or less
        // keeps nothing. A null item throws, as ArrayDeque takes no nulls.
        if (items.size() >= capacity) {
            return false;
        }
        items.push(item);
        return true;
    }
}
