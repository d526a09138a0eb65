package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Collection helpers.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * A new list of the elements for which the predicate answers true, in order.
     */
    public static List select(List list, Function predicate) {
        List result = new ArrayList();
        for (Object element : list) {
            // The predicate must return a Boolean. A null result throws NullPointerException when
            // unboxed, and any other type throws ClassCastException.
            if ((Boolean) predicate.apply(element)) {
                result.add(element);
            }
        }
        return result;
    }

    /** The size of a collection, or fallback for an iterable that is not one. */
    public static int sizeOrDefault(Iterable iterable, int fallback) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : fallback;
    }

    /** A capacity for a copy of iterable: its size when it has one, else fallback. */
    public static int limit(Iterable iterable, int fallback) {
        return sizeOrDefault(iterable, fallback);
    }

    /**
     * The elements' texts joined with separator between prefix and postfix; transform, if any,
     * turns an element into text. Bits 2, 4 and 32 of mask take "", "" and no transform for
     * prefix, postfix and transform.
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function transform, int mask) {
        // A null prefix or postfix counts as empty even when the mask bit is clear.
        CharSequence start = (mask & 2) != 0 || prefix == null ? "" : prefix;
        CharSequence end = (mask & 4) != 0 || postfix == null ? "" : postfix;
        // Without a transform, each element goes through String.valueOf. Example: [1, null] with
        // separator ", ", prefix "<", postfix ">" and mask 32 gives "<1, null>".
        Function map = (mask & 32) != 0 ? null : transform;
        StringBuilder builder = new StringBuilder(start);
        boolean first = true;
        for (Object element : iterable) {
            // The separator goes before every element but the first. An empty iterable gives just
            // prefix plus postfix.
            if (!first) {
                builder.append(separator);
            }
            first = false;
            builder.append(map != null ? map.apply(element) : String.valueOf(element));
        }
        return builder.append(end).toString();
    }

    /** A new list of the first collection's elements followed by the second's. */
    public static java.util.ArrayList merge(java.util.Collection first, Iterable second) {
        java.util.ArrayList result = new java.util.ArrayList(first);
        for (Object element : second) {
            result.add(element);
        }
        return result;
    }

    /** The list as a collection. */
    public static java.util.Collection toCollection(List list) {
        // This returns the same list, not a copy.
        return list;
    }
}
