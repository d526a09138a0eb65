package app.ui;

import java.time.format.DateTimeFormatterBuilder;
import java.time.format.SignStyle;
import java.time.temporal.ChronoField;

/**
 * Builds a date format on a java.time formatter builder: ISO year (at least four digits, a sign
 * beyond four), two-digit month and day, and literal text.
 */
public final class DateFormatBuilder implements FormatBuilder {
    public final FormatBuffer buffer;
    public final int flags;
    public final DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();

    public DateFormatBuilder(FormatBuffer buffer, int flags) {
        this.buffer = buffer;
        this.flags = flags;
    }

    public void appendYear() {
        // Width 4 to 10 digits; EXCEEDS_PAD adds a plus sign only beyond four digits, e.g. 2024
        // prints "2024" and 12024 prints "+12024".
        builder.appendValue(ChronoField.YEAR, 4, 10, SignStyle.EXCEEDS_PAD);
    }

    public void appendMonth() {
        // Zero-padded to exactly two digits, so March prints as 03.
        builder.appendValue(ChronoField.MONTH_OF_YEAR, 2);
    }

    public void appendDay() {
        builder.appendValue(ChronoField.DAY_OF_MONTH, 2);
    }

    @Override
    public void chars(String value) {
        builder.appendLiteral(value);
    }
}
