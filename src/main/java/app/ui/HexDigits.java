package app.ui;

/**
 * The sixteen hexadecimal digits, lower case.
 */
public final class HexDigits {
    /**
     * Indexed by nibble value, so 0 to 15 map to '0' to 'f'.
     */
    public static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private HexDigits() {
    }
}
