package app.ui;

/**
 * The standard UTC offset formats (ISO, basic and four-digit), and the fields of a format.
 */
public final class FormatRegistry {
    /**
     * Each FormatSet builds its FormatEntry on the first getValue and then reuses it.
     */
    public static final FormatSet defaultFormat = new FormatSet(() -> new FormatEntry("ISO", OffsetParser.defaultFormatter));
    public static final FormatSet fullFormat = new FormatSet(() -> new FormatEntry("ISO_BASIC", OffsetParser.fullFormatter));
    public static final FormatSet shortFormat = new FormatSet(() -> new FormatEntry("FOUR_DIGITS", OffsetParser.shortFormatter));

    private FormatRegistry() {
    }

    /** Adds the fields of format to fields. */
    public static void register(FieldList fields, FormatSpec format) {
        // Appends in the format's order; entries already in fields are kept, even duplicates.
        fields.addAll(format.fieldEntries);
    }
}
