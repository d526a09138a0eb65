/*
 * Orders AppInfo items by ascending position, breaking ties by their slot's index.
 */
package app.ui;

import java.util.Comparator;

/**
 * The order of pinned items: by position, then by id.
 */
public class IdCache implements Comparator<Object> {
    public final int capacity;

    public IdCache(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public int compare(Object first, Object second) {
        // Any argument that is not an AppInfo fails here with ClassCastException.
        AppInfo a = (AppInfo) first;
        AppInfo b = (AppInfo) second;
        if (a.position != b.position) {
            return Integer.compare(a.position, b.position);
        }
        // Example: two items at position 2 with slots 5 and 3 put the slot-3 item first.
        return Integer.compare(a.slot.slotIndex, b.slot.slotIndex);
    }
}
