package app.ui;

import java.util.TimeZone;

/**
 * Told when the device's time zone changes.
 */
public interface TimeZoneListener {
    /**
     * Called after the settings object already holds the new zone.
     */
    void setTimeZone(TimeZone timeZone);
}
