/*
 * Formats LocalDate values with the given DateTimeFormatter and parses text back through
 * LocalDate.parse.
 */
package app.ui;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * Formats and parses dates with a built format.
 */
public final class LocalDateFormatter {
    public final DateTimeFormatter format;
    public final int kind;

    public LocalDateFormatter(DateTimeFormatter format, int kind) {
        this.format = format;
        this.kind = kind;
    }

    public String format(LocalDate date) {
        return format.format(date);
    }

    /**
     * Throws DateTimeParseException when the text does not match the format or names no valid
     * date.
     */
    public LocalDate parse(CharSequence text) {
        return LocalDate.parse(text, format);
    }
}
