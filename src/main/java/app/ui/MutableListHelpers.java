package app.ui;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * Helpers for changing lists.
 */
public final class MutableListHelpers {
    private MutableListHelpers() {
    }

    /** Removes and returns the last element; an empty list throws NoSuchElementException. */
    public static Object removeLast(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        // Removes by index size minus 1, so a three-element list gives back the element at index
        // 2.
        return list.remove(list.size() - 1);
    }
}
