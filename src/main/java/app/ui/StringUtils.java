package app.ui;

/**
 * String helpers shared across the app.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * The text with every occurrence of target replaced by replacement.
     */
    public static String replace(String text, String target, String replacement) {
        // A literal replacement, not a regex; an empty target puts the replacement around every
        // character: "ab" becomes "xaxbx".
        return text.replace(target, replacement);
    }

    /** Whether text contains part, ignoring case when asked. */
    public static boolean contains(String text, String part, boolean ignoreCase) {
        if (ignoreCase) {
            // Locale.ROOT keeps case folding the same on every device, e.g. with the Turkish
            // dotted I.
            return text.toLowerCase(java.util.Locale.ROOT).contains(part.toLowerCase(java.util.Locale.ROOT));
        }
        return text.contains(part);
    }

    /** True for null and for text of whitespace only. */
    public static boolean isBlank(String text) {
        // trim removes only characters up to U+0020, so other Unicode spaces count as text.
        return text == null || text.trim().isEmpty();
    }
}
