package app.ui;

/**
 * The secondary type that Entry(18) adds to the binding of PackageChangeTracker,
 * so that the same instance also resolves under it.
 */
public interface PackageChangeSource {
}
