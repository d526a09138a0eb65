package app.ui;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

/**
 * Formats and parses times of day with a built format.
 */
public final class LocalTimeFormatter {
    public final DateTimeFormatter format;

    public LocalTimeFormatter(DateTimeFormatter format) {
        this.format = format;
    }

    public String format(LocalTime time) {
        // Throws DateTimeException when the format needs a field a LocalTime lacks, such as the
        // year.
        return format.format(time);
    }

    public LocalTime parse(CharSequence text) {
        // Throws DateTimeParseException when the text does not match the format.
        return LocalTime.parse(text, format);
    }
}
