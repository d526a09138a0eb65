package app.ui;

/**
 * A date-time format field: the minute of the hour. Its text is its pattern token.
 */
public final class ItalicSpan {

    @Override
    public String toString() {
        // Lower-case mm is minutes; upper-case MM would be the month.
        return "mm";
    }
}
