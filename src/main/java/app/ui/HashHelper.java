package app.ui;

/**
 * Turns digest bytes into text.
 */
public abstract class HashHelper {
    /**
     * Joins the bytes' texts with separator; transform turns one byte into text. Bit 2 of mask
     * takes "" as separator.
     */
    public static String hashDigest(byte[] bytes, String separator, Function transform, int mask) {
        // Bit 2 of mask wins over any separator; a null separator also joins with nothing.
        String sep = (mask & 2) != 0 || separator == null ? "" : separator;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // Separators go only between items: three bytes give two separators, and an empty
            // array appends nothing.
            if (i > 0) {
                builder.append(sep);
            }
            builder.append(transform.apply(bytes[i]));
        }
        return builder.toString();
    }
}
