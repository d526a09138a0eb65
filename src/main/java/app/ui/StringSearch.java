package app.ui;

/**
 * Searches in text.
 */
public abstract class StringSearch {
    /**
     * Whether length characters of text from textOffset equal those of other from otherOffset;
     * false when either runs past its end.
     */
    public static boolean regionMatches(String other, int otherOffset, CharSequence text, int textOffset, int length,
                                        boolean ignoreCase) {
        // Out-of-range offsets give false instead of throwing.
        if (textOffset < 0 || otherOffset < 0 || textOffset + length > text.length() || otherOffset + length > other.length()) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            char a = other.charAt(otherOffset + i);
            char b = text.charAt(textOffset + i);
            // Both upper and lower case are tried, since some characters match in only one of
            // them.
            if (a != b && !(ignoreCase && (Character.toUpperCase(a) == Character.toUpperCase(b)
                    || Character.toLowerCase(a) == Character.toLowerCase(b)))) {
                return false;
            }
        }
        return true;
    }

    /** Where needle first occurs in text from startIndex on, or -1; bits 4 and 8 of mask as in TextSearch. */
    public static int indexOf(CharSequence text, String needle, int startIndex, boolean ignoreCase, int mask) {
        // Everything is passed on unchanged; mask is read as TextSearch reads it.
        return TextSearch.indexOf(text, needle, startIndex, ignoreCase, mask);
    }

    /** Where any of chars first occurs in text from startIndex on, or -1. */
    public static int indexOfAny(CharSequence text, char[] chars, Integer startIndex, boolean ignoreCase) {
        // A negative start counts from 0; a null startIndex throws when unboxed.
        for (int i = Math.max(0, startIndex); i < text.length(); i++) {
            char c = text.charAt(i);
            for (char candidate : chars) {
                // Only lower case is compared here, unlike regionMatches, which also tries upper
                // case.
                if (c == candidate || ignoreCase && Character.toLowerCase(c) == Character.toLowerCase(candidate)) {
                    return i;
                }
            }
        }
        return -1;
    }
}
