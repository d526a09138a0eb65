package dralalio.launcher.util.exception;

/**
 * The app's verification (VE) check failed.
 */
public class VeException extends RuntimeException {
    public VeException(String message) {
        // Carries a message only, with no cause.
        super(message);
    }
}
