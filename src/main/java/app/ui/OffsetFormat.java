package app.ui;

/**
 * A text format for UTC offsets.
 */
public interface OffsetFormat {
    /** Parses text into a UtcOffset; throws IllegalArgumentException when it doesn't fit. */
    Object parse(String text);
}
