package app.ui;

/**
 * A loading animation that can be shown again; payload() (the name stays as the callers write
 * it) shows and plays it.
 */
public interface LoadingIndicator {
    void payload();
}
