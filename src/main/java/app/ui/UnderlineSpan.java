package app.ui;

/**
 * A date-time format field: the year in two digits. Its text is its pattern token.
 */
public final class UnderlineSpan {

    @Override
    public String toString() {
        // Callers read the pattern token through toString, so this text is the field's pattern.
        return "yy";
    }
}
