package dralalio.launcher.util.exception;

/**
 * The server could not be reached at all (no connection, unknown host, time-out).
 */
public class ServerUnreachableException extends ServerConnectionException {
    public ServerUnreachableException(String message, Throwable cause) {
        // A catch of ServerConnectionException also catches this.
        super(message, cause);
    }
}
