package app.ui;

/**
 * Does work on behalf of the activity that hosts the launcher's screens.
 */
public class HostDelegate {
}
