package app.ui;

/**
 * Reports a caught error; the first argument is an optional message or context.
 */
public interface ErrorReporter {
    /**
     * error is the failure; message only adds context to the report.
     */
    void report(Object message, Throwable error);
}
