package app.ui;

import java.util.Locale;

/**
 * Formats text the same way on every device (US locale).
 */
public final class TextFormat {
    private TextFormat() {
    }

    public static String format(String format, Object... args) {
        // A fixed US locale keeps digits and decimal separators the same on every device.
        return String.format(Locale.US, format, args);
    }
}
