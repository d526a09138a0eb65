package app.ui;

/**
 * Colours as hex text.
 */
public final class ColorFormatter {
    /** "#RRGGBB", or "#AARRGGBB" with alpha. */
    public static String toHex(int color, boolean withAlpha) {
        // The mask drops alpha. Example: 0x80FF0000 gives "#FF0000" without alpha and "#80FF0000"
        // with it.
        return withAlpha ? String.format("#%08X", color) : String.format("#%06X", color & 0xFFFFFF);
    }

    private ColorFormatter() {
    }
}
