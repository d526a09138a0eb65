package app.ui;

import java.util.List;

/**
 * Adds values to repeated fields.
 */
public final class ListAppender {
    private ListAppender() {
    }

    /** Adds every value to list; a null value throws NullPointerException. */
    public static void addAll(Iterable values, List list) {
        for (Object value : values) {
            if (value == null) {
                // Values before the null one stay in list; the index counts what list already
                // held, e.g. 3 when it had three.
                throw new NullPointerException("Element at index " + list.size() + " is null.");
            }
            list.add(value);
        }
    }
}
