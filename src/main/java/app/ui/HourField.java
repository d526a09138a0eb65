package app.ui;

import java.time.temporal.ChronoField;

/**
 * The hour of the day, 00 to 23.
 */
public final class HourField extends TimeField {
    /**
     * Uses HOUR_OF_DAY, whose range is 0 to 23, not a 12-hour field.
     */
    public HourField() {
        super(ChronoField.HOUR_OF_DAY, 2);
    }
}
