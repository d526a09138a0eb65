package app.ui;

/**
 * Orders items by their tag ids.
 */
public final class ItemComparator {
    private ItemComparator() {
    }

    public static int compare(ItemComparable first, ItemComparable second) {
        // Integer.compare avoids the overflow of subtracting tag ids.
        return Integer.compare(first.getTagId(), second.getTagId());
    }
}
