package app.ui;

import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoField;

/**
 * Builds the time part of a date-time format on a java.time formatter builder.
 */
public class Writer implements FormatBuilder {
    public final DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();

    @Override
    public void chars(String value) {
        builder.appendLiteral(value);
    }

    /**
     * Two-digit seconds of the minute.
     */
    public void appendSeconds() {
        // Width 2 fixes the digit count, so 5 seconds prints as 05.
        builder.appendValue(ChronoField.SECOND_OF_MINUTE, 2);
    }

    /**
     * The fraction of the second, one to nine digits, without the decimal point.
     */
    public void appendFraction() {
        // Parsing accepts 1 to 9 digits; formatting drops trailing zeros, so 0.5 s prints as 5.
        builder.appendFraction(ChronoField.NANO_OF_SECOND, 1, 9, false);
    }
}
