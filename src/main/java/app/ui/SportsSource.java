package app.ui;

/**
 * The secondary type that Entry(20) adds to the binding of SportsRepository,
 * so that the same instance also resolves under it.
 */
public interface SportsSource {
}
