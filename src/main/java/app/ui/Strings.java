package app.ui;

/**
 * String helpers.
 */
public final class Strings {
    private Strings() {
    }

    /** Joins prefix, value and suffix into one string. */
    public static String join(String prefix, int value, String suffix) {
        // For example join("#", 5, "!") gives "#5!"; a null prefix shows as "null".
        return prefix + value + suffix;
    }

    /** Whether the text is empty or only whitespace. */
    public static boolean isBlank(String text) {
        return TextChecks.isBlank(text);
    }
}
