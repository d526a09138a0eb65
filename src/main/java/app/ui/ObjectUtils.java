/*
 * Compares two objects so that two nulls are equal and a null never equals a value.
 */
package app.ui;

/**
 * Null-safe object helpers.
 */
public class ObjectUtils {
    protected ObjectUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
