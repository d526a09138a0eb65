package app.ui;

/**
 * The secondary type that Entry(9) adds to the binding of RecentAppsRepository,
 * so that the same instance also resolves under it.
 */
public interface RecentAppsSource {
}
