package app.ui;

/**
 * Values as display text; null gives an empty text.
 */
public final class ValueFormat {
    public static String format(Object value) {
        // Null gives an empty string instead of the text "null" that toString formatting would
        // produce.
        return value == null ? "" : value.toString();
    }

    private ValueFormat() {
    }
}
