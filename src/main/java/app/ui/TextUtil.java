package app.ui;

/**
 * Small text helpers.
 */
public final class TextUtil {
    private TextUtil() {
    }

    /**
     * True when the text is empty or holds only whitespace.
     */
    public static boolean isBlank(CharSequence text) {
        // Empty text gives true; Character.isWhitespace does not count a non-breaking space, so
        // such text is not blank.
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The text followed by the number, e.g. "Unknown visibility 5".
     */
    public static String appendInt(String text, int value) {
        return text + value;
    }
}
