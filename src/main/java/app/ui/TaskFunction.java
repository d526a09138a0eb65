package app.ui;

/**
 * A task run on one argument, such as a database connection; returns its result.
 */
public interface TaskFunction {
    /**
     * Implementations cast obj to what they need, e.g. Database2.
     */
    Object invoke(Object obj);
}
