package app.ui;

/**
 * A screen's activity-result requests.
 */
public interface ResultsHolder {
}
