package dralalio.launcher.util.exception;

/**
 * An activity could not be started (none found, or not allowed).
 */
public class ActivityLaunchFailedException extends RuntimeException {
    public ActivityLaunchFailedException(String message, Throwable cause) {
        // Keeps the cause so the launch error is not lost.
        super(message, cause);
    }
}
