package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List helpers of the option callbacks.
 */
public final class Collections2 {
    private Collections2() {
    }

    /**
     * A new list of the given items with the element added at the end.
     */
    public static List plus(Collection items, Object element) {
        // This is the same as CollectionOps.filter: a copy with the element added at the end.
        return CollectionOps.filter(items, element);
    }

    /**
     * A new list of the given items without the element.
     */
    public static List withoutClass(Collection items, Object element) {
        List result = new ArrayList(items);
        // remove(Object) drops only the first equal element. Later duplicates stay, and a missing
        // element leaves the copy unchanged.
        result.remove(element);
        return result;
    }
}
