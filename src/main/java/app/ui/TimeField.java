package app.ui;

import java.time.temporal.ChronoField;

/**
 * A time-of-day field that formats as a zero-padded number of a fixed width.
 */
public abstract class TimeField {
    public final ChronoField chronoField;
    /**
     * The digit count a value is printed with, padded with leading zeros.
     */
    public final int width;

    protected TimeField(ChronoField chronoField, int width) {
        this.chronoField = chronoField;
        this.width = width;
    }
}
