package app.ui;

/**
 * Joins elements into text.
 */
public abstract class Joiner {
    /**
     * The elements joined with ", " through formatter; bits of mask as in
     * CollectionUtils.joinToString.
     */
    public static String join(Iterable elements, int mask, Object unused, Function formatter) {
        // mask | 6 always sets bits 0x2 and 0x4; the unused argument is ignored.
        return CollectionUtils.joinToString(elements, ", ", null, null, formatter, mask | 6);
    }
}
