package app.ui;

import java.util.Collection;
import java.util.Collections;

/**
 * Collection helpers.
 */
public final class ListUtils2 {
    private ListUtils2() {
    }

    public static boolean addAll(Collection target, Object[] elements) {
        return Collections.addAll(target, elements);
    }

    public static boolean addAll(Collection target, Iterable elements) {
        boolean changed = false;
        for (Object element : elements) {
            // |= keeps true once any add changed target; for a set, duplicates add nothing and
            // leave it false.
            changed |= target.add(element);
        }
        return changed;
    }

    /**
     * Removes the elements for which predicate gives removeMatching; returns whether any went.
     */
    public static boolean removeIf(java.util.List list, Function predicate, boolean removeMatching) {
        boolean changed = false;
        java.util.Iterator it = list.iterator();
        while (it.hasNext()) {
            // With removeMatching false, the elements the predicate rejects are removed. A null
            // result throws on unboxing.
            if (((Boolean) predicate.apply(it.next())) == removeMatching) {
                it.remove();
                changed = true;
            }
        }
        return changed;
    }

    /** Adds all elements to target; true when target changed. */
    public static boolean addTo(java.util.Collection target, java.util.Collection elements) {
        return target.addAll(elements);
    }
}
