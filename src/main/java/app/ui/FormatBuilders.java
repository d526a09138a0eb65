package app.ui;

/**
 * Helpers that add pieces to a date-time format under construction.
 */
public final class FormatBuilders {
    private FormatBuilders() {
    }

    public static void appendChar(FormatBuilder builder, char value) {
        builder.chars(String.valueOf(value));
    }

    /**
     * Adds the pieces that the block writes as an optional section: formatting writes it, parsing
     * accepts the text with or without it.
     */
    public static void optional(Writer writer, Function block) {
        // optionalStart and optionalEnd must pair around the pieces the block adds.
        writer.builder.optionalStart();
        block.apply(writer);
        writer.builder.optionalEnd();
    }

    /**
     * Adds the pieces that primary writes, as formatting writes them; parsing accepts the text
     * with or without them, and then the pieces of each alternative, each also optional.
     */
    public static void alternativeParsing(Writer writer, BuilderAction[] alternatives, BuilderAction primary) {
        // Each action gets its own Writer, so its pieces become a separate formatter.
        Writer primaryWriter = new Writer();
        primary.apply(primaryWriter);
        writer.builder.appendOptional(primaryWriter.builder.toFormatter());
        // Alternatives follow primary in array order; an empty array leaves only the primary
        // section.
        for (BuilderAction alternative : alternatives) {
            Writer alternativeWriter = new Writer();
            alternative.apply(alternativeWriter);
            writer.builder.appendOptional(alternativeWriter.builder.toFormatter());
        }
    }
}
