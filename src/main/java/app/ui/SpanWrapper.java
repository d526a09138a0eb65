package app.ui;

/**
 * Wraps a date-time field for a format builder; its text is the field's pattern token.
 */
public final class SpanWrapper {
    public final Object field;

    public SpanWrapper(Object field) {
        this.field = field;
    }

    @Override
    public String toString() {
        // String.valueOf gives "null" for a null field rather than throwing.
        return String.valueOf(field);
    }
}
