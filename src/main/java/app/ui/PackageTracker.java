package app.ui;

/**
 * What items are tracked with: the session that knows the users of their packages.
 */
public interface PackageTracker {
}
