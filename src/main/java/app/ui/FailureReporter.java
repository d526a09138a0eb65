package app.ui;

/**
 * Receives failures to report.
 */
public interface FailureReporter {
}
