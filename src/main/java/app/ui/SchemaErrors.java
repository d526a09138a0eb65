package app.ui;

/**
 * Errors of message schemas.
 */
public final class SchemaErrors {
    private SchemaErrors() {
    }

    /** The error for an operation the message's schema does not support. */
    public static UnsupportedOperationException failUnsupported(Object message) {
        // Returned, not thrown, so callers write throw failUnsupported(message); a null message is
        // named "null".
        return new UnsupportedOperationException("Operation not supported for "
                + (message != null ? message.getClass().getName() : "null"));
    }
}
