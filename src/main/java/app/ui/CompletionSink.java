package app.ui;

/**
 * Where an operation puts its outcome: a result or an exception, set once.
 */
public final class CompletionSink {
    public boolean complete;
    public Object result;
    public Exception exception;

    /**
     * The first of setResult and setException wins, and a later call returns false and changes
     * nothing.
     */
    public synchronized boolean setResult(Object result) {
        if (complete) {
            return false;
        }
        this.result = result;
        complete = true;
        return true;
    }

    public synchronized boolean setException(Exception exception) {
        if (complete) {
            return false;
        }
        this.exception = exception;
        complete = true;
        return true;
    }
}
