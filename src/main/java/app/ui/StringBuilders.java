package app.ui;

/**
 * StringBuilder helpers.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    /**
     * Appends the text and the character, and returns the builder's whole content.
     */
    public static String appendAndBuild(StringBuilder builder, CharSequence text, char end) {
        // The builder keeps the appended text, so later calls build on it.
        return builder.append(text).append(end).toString();
    }
}
