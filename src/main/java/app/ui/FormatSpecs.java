package app.ui;

import java.time.format.DateTimeFormatter;

/**
 * The standard date-time formats.
 */
public final class FormatSpecs {
    /**
     * The ISO time of day, such as 10:00, 10:00:05 or 10:00:05.123.
     */
    public static final FormatSpec DEFAULT = new FormatSpec(DateTimeFormatter.ISO_LOCAL_TIME);

    private FormatSpecs() {
    }
}
