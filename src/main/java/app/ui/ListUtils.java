package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * List helpers.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /**
     * A list of the given values that cannot be changed; later changes to ints do not show in it.
     */
    public static List<Integer> immutableCopy(IntList ints) {
        // Sized up front; each int is boxed into the copy.
        List<Integer> copy = new ArrayList<>(ints.size());
        for (int i = 0; i < ints.size(); i++) {
            copy.add(ints.get(i));
        }
        // Only this wrapper refers to the copy, so the result cannot change.
        return Collections.unmodifiableList(copy);
    }

    /**
     * A new list with the elements of first, then those of second.
     */
    public static List concat(List first, List second) {
        // The capacity holds both lists, so neither addAll has to grow the list.
        List result = new ArrayList(first.size() + second.size());
        result.addAll(first);
        result.addAll(second);
        return result;
    }

    /**
     * A message naming two sizes: prefix, first, middle, second and a closing parenthesis.
     */
    public static String formatPair(int first, int second, String prefix, String middle) {
        // formatPair(3, 5, "size (", " vs ") gives "size (3 vs 5)".
        return prefix + first + middle + second + ")";
    }

    /** The one element of list; throws when it has none or several. */
    public static <T> T single(List<T> list) {
        // An empty list throws too, rather than giving null.
        if (list.size() != 1) {
            throw new IllegalArgumentException("List has " + list.size() + " elements, not one.");
        }
        return list.get(0);
    }
}
