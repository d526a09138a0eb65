package app.ui;

/**
 * Records the app's usage events for the parts that get their services from AppComponents.
 */
public class AnalyticsTracker {
}
