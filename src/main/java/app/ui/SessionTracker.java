package app.ui;

/**
 * Follows the user's session with the app.
 */
public class SessionTracker {
}
