package app.ui;

/**
 * An outcome that failed, with its exception.
 */
public final class FailureResult {
    public final Throwable error;

    public FailureResult(Throwable error) {
        // The throwable is kept as given.
        this.error = error;
    }
}
