package app.ui;

/**
 * Follows apps being installed, updated and removed.
 */
public class PackageChangeTracker implements PackageChangeSource {
}
