package app.ui;

/**
 * The secondary type that Entry(12) adds to the binding of AnalyticsTracker,
 * so that the same instance also resolves under it.
 */
public interface AnalyticsSink {
}
