package app.ui;

/**
 * Cleans typed queries.
 */
public abstract class Sanitizer {
    /** The text trimmed, with each run of whitespace made one space. */
    public static CharSequence clean(String text) {
        // For example, "  a   b " becomes "a b", and whitespace-only text becomes empty.
        return text.trim().replaceAll("\\s+", " ");
    }
}
