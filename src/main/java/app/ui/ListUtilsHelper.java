package app.ui;

/**
 * Text helpers.
 */
public abstract class ListUtilsHelper {
    /** True for null and for text of whitespace only. */
    public static boolean isBlank(CharSequence text) {
        // trim removes only characters up to U+0020, so text made only of no-break spaces is not
        // blank.
        return text == null || text.toString().trim().isEmpty();
    }
}
