/*
 * Returns the first element of a list or iterable, and throws NoSuchElementException with a
 * message when there is none.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * First-element helpers that fail on empty collections.
 */
public final class CollectionExtensions {
    public static Object firstElement(Iterable iterable) {
        // Lists are read by index through first rather than through a new iterator.
        if (iterable instanceof List) {
            return first((List) iterable);
        }
        Iterator it = iterable.iterator();
        // An empty non-list iterable fails here with "Collection is empty."
        if (!it.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        return it.next();
    }

    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    private CollectionExtensions() {
    }
}
