package app.ui;

/**
 * Keeps UI state across restarts.
 */
public class StateStore {
}
