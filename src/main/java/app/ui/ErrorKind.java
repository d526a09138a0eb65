package app.ui;

/**
 * Whether an error may pass (worth another try) or is final.
 */
public enum ErrorKind {
    /**
     * Another try may succeed.
     */
    TRANSIENT,
    /**
     * Another try will not help.
     */
    FATAL
}
