package app.ui;

/**
 * Text checks.
 */
public final class TextChecks {
    private TextChecks() {
    }

    /**
     * Whether the text is empty or only whitespace.
     */
    public static boolean isBlank(CharSequence text) {
        // Empty text skips the loop and counts as blank; null throws.
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
