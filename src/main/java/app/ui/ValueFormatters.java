package app.ui;

/**
 * The shared value formatters.
 */
public final class ValueFormatters {
    /**
     * One shared instance; ValueFormatter keeps no fields between calls.
     */
    public static final ValueFormatter DEFAULT = new ValueFormatter();

    private ValueFormatters() {
    }
}
