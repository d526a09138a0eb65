package app.ui;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Binary search in a list sorted by a comparator.
 */
public final class SortedLists {
    /** The index of the item, or -(insertion point + 1) when it is not there. */
    public static int binarySearch(List list, Object item, Comparator comparator) {
        // The list must be sorted by this same comparator. Example: in [1, 3, 5], searching 4
        // gives -3.
        return Collections.binarySearch(list, item, comparator);
    }

    private SortedLists() {
    }
}
