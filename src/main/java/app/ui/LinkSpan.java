package app.ui;

/**
 * A date-time format field: the month by its abbreviated name. Its text is its pattern token.
 */
public final class LinkSpan {
    public final ContextHolder names;

    public LinkSpan(ContextHolder names) {
        this.names = names;
    }

    @Override
    public String toString() {
        // The token for an abbreviated month name, such as "Jan" in an English locale.
        return "MMM";
    }
}
