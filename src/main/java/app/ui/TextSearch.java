package app.ui;

/**
 * Text searches.
 */
public final class TextSearch {
    private TextSearch() {
    }

    /**
     * The index of the first occurrence of needle at or after fromIndex, or -1.
     */
    public static int indexOf(String text, int fromIndex, String needle) {
        return text.indexOf(needle, fromIndex);
    }

    /**
     * Where needle first occurs in text from fromIndex on, or -1; ignoreCase compares without
     * case. Bits 2 and 4 of mask take 0 and false for fromIndex and ignoreCase.
     */
    public static int indexOf(CharSequence text, String needle, int fromIndex, boolean ignoreCase, int mask) {
        // Bit 2 set means fromIndex was left out, so the search starts at 0.
        int from = (mask & 2) != 0 ? 0 : fromIndex;
        // Bit 4 set means ignoreCase was left out, so matching is case sensitive.
        boolean ignore = (mask & 4) == 0 && ignoreCase;
        String haystack = text.toString();
        if (!ignore) {
            return haystack.indexOf(needle, from);
        }
        // A negative start counts as 0; the loop ends at the last start where needle still fits,
        // so a needle longer than the text gives -1.
        for (int i = Math.max(0, from); i + needle.length() <= haystack.length(); i++) {
            if (haystack.regionMatches(true, i, needle, 0, needle.length())) {
                return i;
            }
        }
        return -1;
    }
}
