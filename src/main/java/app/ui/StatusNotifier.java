package app.ui;

/**
 * Tells interested parts of the app about status changes.
 */
public class StatusNotifier {
}
