package app.ui;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * A date-time format.
 */
public class FormatSpec {
    public final DateTimeFormatter formatter;

    public FormatSpec(DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

    /** The structure the format is made of; null for a format given only as a formatter. */
    public SignableFormat value;

    /** The format's fields (FieldEntry), in order. */
    public final List fieldEntries = new ArrayList();

    /** A format made of a structure and its fields, with no formatter of its own. */
    public FormatSpec(SignableFormat value, List fieldEntries) {
        // formatter stays null for formats built from a structure.
        this.formatter = null;
        this.value = value;
        // Copies the entries, so later changes to the given list are not seen here.
        this.fieldEntries.addAll(fieldEntries);
    }

    /** A formatter for this format's structure. */
    public FormatCopy copy() {
        // Without a structure, as for a format made from a formatter, this returns an empty
        // FormatCopy.
        return value != null ? value.copy() : new FormatCopy();
    }
}
