package app.ui;

/**
 * A unit for measuring time: a fixed time-based length, or a number of days or months.
 */
public abstract class BaseDateTimeUnit {
    /**
     * "UNIT" for one unit, "N-UNIT" for more.
     */
    protected static String format(long value, String unit) {
        return value == 1 ? unit : value + "-" + unit;
    }
}
