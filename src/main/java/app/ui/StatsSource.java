package app.ui;

/**
 * The secondary type that Entry(24) adds to the binding of StatsRepository,
 * so that the same instance also resolves under it.
 */
public interface StatsSource {
}
