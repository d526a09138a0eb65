/*
 * Splits text into the pieces between delimiter matches, scanning left to right. At each position
 * the delimiters are tried in array order, so the earlier one wins when several match.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Splitting text at any of several delimiters, keeping empty parts.
 */
public final class StringHelpers {
    public static List<String> split(String text, String[] delimiters) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        int i = 0;
        while (i <= text.length()) {
            String found = null;
            for (String delimiter : delimiters) {
                if (!delimiter.isEmpty() && text.startsWith(delimiter, i)) {
                    found = delimiter;
                    break;
                }
            }
            if (found != null) {
                parts.add(text.substring(start, i));
                i += found.length();
                start = i;
            } else {
                i++;
            }
        }
        // The tail is always added, so "a,,b" with "," gives "a", "", "b", a trailing delimiter
        // leaves an empty last part, and empty text gives one empty part.
        parts.add(text.substring(start));
        return parts;
    }

    private StringHelpers() {
    }
}
