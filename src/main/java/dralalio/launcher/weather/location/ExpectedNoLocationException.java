package dralalio.launcher.weather.location;

/**
 * No location, for a reason the user can see and fix (location off, permission missing); the
 * cause tells which.
 */
public class ExpectedNoLocationException extends NoLocationException {
    public ExpectedNoLocationException(String message, Throwable cause) {
        // A NoLocationException, so handlers of that catch this too.
        super(message, cause);
    }
}
