package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * List slicing helpers.
 */
public final class CollectionHelper {
    /** The first count elements (all when there are fewer). */
    public static List take(int count, List list) {
        // A negative count gives an empty list. Example: take(5, [a, b]) returns a new [a, b].
        return new ArrayList(list.subList(0, Math.min(Math.max(count, 0), list.size())));
    }

    private CollectionHelper() {
    }
}
