package app.ui;

/**
 * A date-time format field: the hour of the day. Its text is its pattern token.
 */
public final class BoldSpan {

    @Override
    public String toString() {
        // Returns the pattern token itself, so printing the field shows HH.
        return "HH";
    }
}
