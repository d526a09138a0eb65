package dralalio.launcher.util.exception;

/**
 * A value that can't be stored as it is.
 */
public class EntityException extends RuntimeException {
    public EntityException(String message, Throwable cause) {
        // The cause is kept so the failed conversion can be traced.
        super(message, cause);
    }
}
