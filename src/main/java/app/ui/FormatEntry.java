/*
 * A named UTC offset format whose name is its string form and whose java.time formatter is built
 * lazily.
 */
package app.ui;

import java.time.format.DateTimeFormatter;

import kotlin.Lazy;

/**
 * A named offset format that parses with its java.time formatter.
 */
public final class FormatEntry implements OffsetFormat {
    public final String name;
    public final Lazy formatter;

    public FormatEntry(String name, Lazy formatter) {
        this.name = name;
        this.formatter = formatter;
    }

    @Override
    public Object parse(String text) {
        // The lazy formatter is built on the first parse and reused by later ones.
        return OffsetParser.parse(text, (DateTimeFormatter) formatter.getValue());
    }

    @Override
    public String toString() {
        return name;
    }
}
