package app.ui;

import java.util.ArrayList;

/**
 * A list of listeners or requests; callers walk `items` directly.
 */
public final class ItemList {
    public final ArrayList<Object> items = new ArrayList<>();

    public void add(Object item) {
        items.add(item);
    }

    /**
     * Removes the first equal item only; returns whether one was found.
     */
    public boolean remove(Object item) {
        return items.remove(item);
    }

    public void removeItem(Object item) {
        items.remove(item);
    }

    /** Number of items, as set by ItemLists.of when it builds the list. */
    public int count;

    public Object get(int index) {
        return items.get(index);
    }
}
