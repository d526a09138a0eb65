package dralalio.launcher.util.exception;

/**
 * The backend could not be reached or gave no usable answer.
 */
public class ServerConnectionException extends RuntimeException {
    /**
     * Unchecked, so callers need not declare it.
     */
    public ServerConnectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
