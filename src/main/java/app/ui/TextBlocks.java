/*
 * Dedents a text block: takes the smallest leading-whitespace count over non-blank lines, trims a
 * blank first and last line, and strips that indent from each line left.
 */
package app.ui;

/**
 * Text block helpers.
 */
public abstract class TextBlocks {
    /**
     * Removes the indent that all non-blank lines share, and drops a blank first and last line.
     */
    public static String format(String text) {
        String[] lines = text.split("\n", -1);
        int indent = Integer.MAX_VALUE;
        for (String line : lines) {
            if (!line.trim().isEmpty()) {
                int i = 0;
                while (i < line.length() && Character.isWhitespace(line.charAt(i))) {
                    i++;
                }
                indent = Math.min(indent, i);
            }
        }
        if (indent == Integer.MAX_VALUE) {
            indent = 0;
        }
        int first = 0;
        int last = lines.length - 1;
        if (last >= 0 && lines[0].trim().isEmpty()) {
            first = 1;
        }
        // For an empty or single blank line, first is 1 and last 0, so the loop adds nothing and
        // the result is "".
        if (last >= first && lines[last].trim().isEmpty()) {
            last--;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = first; i <= last; i++) {
            String line = lines[i];
            // Blank lines lose all their whitespace; with indent 4, "    a" becomes "a".
            builder.append(line.trim().isEmpty() ? "" : line.substring(Math.min(indent, line.length())));
            if (i < last) {
                builder.append('\n');
            }
        }
        return builder.toString();
    }
}
