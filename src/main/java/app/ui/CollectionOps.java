package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List helpers of the option callbacks.
 */
public final class CollectionOps {
    private CollectionOps() {
    }

    /**
     * A new list of the given items with the element added at the end.
     */
    public static List filter(Collection items, Object element) {
        // The input is copied, so items is never changed. The element may be null or a duplicate.
        List result = new ArrayList(items);
        result.add(element);
        return result;
    }
}
