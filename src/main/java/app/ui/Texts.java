package app.ui;

/**
 * Small text helpers.
 */
public final class Texts {
    private Texts() {
    }

    /**
     * Joins two values as text, as string concatenation does (null becomes "null").
     */
    public static String concat(Object first, Object second) {
        // String.valueOf keeps a null first from throwing: (null, 1) gives "null1".
        return String.valueOf(first) + second;
    }
}
