package app.ui;

/**
 * Watches installed packages for changes.
 */
public class PackageWatcher {
}
