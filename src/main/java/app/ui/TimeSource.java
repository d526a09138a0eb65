package app.ui;

/**
 * Supplies the current time to the parts of the launcher that show it.
 */
public class TimeSource {
}
