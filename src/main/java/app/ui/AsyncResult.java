package app.ui;

/**
 * The outcome of a finished task: a result when it succeeded, otherwise the exception.
 */
public final class AsyncResult {
    public final boolean successful;
    public final Object result;
    public final Exception exception;

    public AsyncResult(boolean successful, Object result, Exception exception) {
        this.successful = successful;
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public Object getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }
}
