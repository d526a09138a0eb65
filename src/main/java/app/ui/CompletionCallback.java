package app.ui;

/**
 * Told when something it waits for has completed.
 */
public interface CompletionCallback {
    void onComplete();
}
