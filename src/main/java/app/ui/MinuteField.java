package app.ui;

import java.time.temporal.ChronoField;

/**
 * The minute of the hour, 00 to 59.
 */
public final class MinuteField extends TimeField {
    public MinuteField() {
        // The 2 matches the two-digit range from 00 to 59, so minute 5 shows as 05.
        super(ChronoField.MINUTE_OF_HOUR, 2);
    }
}
