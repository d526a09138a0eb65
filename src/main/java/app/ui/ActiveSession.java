package app.ui;

/**
 * The app's running session, as the session registry keeps it.
 */
public interface ActiveSession {
}
