package app.ui;

/**
 * Logs the app's analytics events.
 */
public interface EventLogger {
}
