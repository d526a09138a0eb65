package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Array helpers.
 */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    /**
     * A new list of the array's elements.
     */
    public static List toList(Object[] array) {
        return new ArrayList(Arrays.asList(array));
    }

    /**
     * A read-only set of the array's elements, in array order.
     */
    public static Set collectionOf(Object[] array) {
        return Collections.unmodifiableSet(new LinkedHashSet(Arrays.asList(array)));
    }
}
