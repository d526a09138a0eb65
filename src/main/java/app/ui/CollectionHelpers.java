package app.ui;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Collection helpers.
 */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /** The list's distinct elements, in list order. */
    public static Set toSet(List list) {
        // The result is a new set, and a duplicate keeps its first position. Example: [b, a, b]
        // gives {b, a}.
        return new LinkedHashSet(list);
    }

    /** The last element; an empty list throws NoSuchElementException. */
    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }
}
