package app.ui;

/**
 * A date-time format field: the month as a number, without padding when padding is 1. Its text is
 * its pattern token; as a step it adds itself to a format builder.
 */
public final class IndexSpan implements Function {
    public final int padding;

    public IndexSpan(int padding) {
        this.padding = padding;
    }

    @Override
    public String toString() {
        // Padding 1 gives "M", the unpadded month; any other padding gives "MM", two digits.
        return padding == 1 ? "M" : "MM";
    }

    @Override
    public Object apply(Object builder) {
        ((NodeBuilder) builder).sink().add(new FormatNode(toString()));
        return Defaults.INSTANCE;
    }
}
