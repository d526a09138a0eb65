/*
 * Tests whether text starts with prefix, ignoring case when asked; a longer prefix gives false.
 */
package app.ui;

/**
 * Text prefix tests.
 */
public final class TextMatch {
    private TextMatch() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
