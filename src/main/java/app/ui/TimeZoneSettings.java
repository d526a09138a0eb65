package app.ui;

/**
 * The device's time zone, kept current.
 */
public interface TimeZoneSettings {
}
