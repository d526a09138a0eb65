package app.ui;

/**
 * Builds item lists.
 */
public final class ItemLists {
    private ItemLists() {
    }

    /** A list of the given items, in order. */
    public static ItemList of(Object... values) {
        // count is taken from items once every value has been added, so an empty call gives 0.
        ItemList list = new ItemList();
        for (Object value : values) {
            list.add(value);
        }
        list.count = list.items.size();
        return list;
    }

    /** The first item, or null for an empty list. */
    public static Object firstItem(java.util.List<?> items) {
        return items.isEmpty() ? null : items.get(0);
    }
}
