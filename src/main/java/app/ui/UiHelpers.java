package app.ui;

/**
 * UI helpers.
 */
public final class UiHelpers {
    private UiHelpers() {
    }

    /**
     * The theme state for the filter's theme; the same as GestureFilter.resolveThemeState() in
     * DialogHelpers.kt.
     */
    public static Object resolveThemeState(GestureFilter filter) {
        // This only forwards, so both entry points always give the same state.
        return DialogHelpersKt.resolveThemeState(filter);
    }

    /** Appends a blank line between two paragraphs. */
    public static void appendSeparator(android.text.SpannableStringBuilder builder) {
        // Two line breaks: one ends the paragraph and one leaves a blank line.
        builder.append("\n\n");
    }

    /** A dimension resource in whole pixels. */
    public static int getDimenPx(android.content.Context context, int id) {
        // Rounded to whole pixels, and at least 1 for any nonzero size.
        return context.getResources().getDimensionPixelSize(id);
    }
}
