package app.ui;

/**
 * Receives a call's result: a value, or an ErrorWrapper when the call failed.
 */
public interface ErrorSink {
    /**
     * Callers tell a failure from a value by checking for ErrorWrapper.
     */
    void report(Object result);
}
