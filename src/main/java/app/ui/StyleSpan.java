package app.ui;

/**
 * A date-time format field: the day of the month, without padding when padding is 1. Its text is its pattern token.
 */
public final class StyleSpan {
    public final int padding;

    public StyleSpan(int padding) {
        this.padding = padding;
    }

    @Override
    public String toString() {
        // Only 1 drops the padding; any other value, 0 included, gives "dd".
        return padding == 1 ? "d" : "dd";
    }
}
