package app.ui;

/**
 * Builds a time-of-day format: the Writer's pieces plus field directives.
 */
public final class TimeFormatBuilder extends Writer {
    public final FormatBuffer buffer;

    public TimeFormatBuilder(FormatBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * Adds the directive's field as a fixed-width, zero-padded number.
     */
    public void appendDirective(FieldDirective directive) {
        // With width 2, minute 5 prints as "05".
        builder.appendValue(directive.field.chronoField, directive.field.width);
    }
}
