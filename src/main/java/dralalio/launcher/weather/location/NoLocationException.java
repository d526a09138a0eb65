package dralalio.launcher.weather.location;

/**
 * No location could be found for the weather.
 */
public class NoLocationException extends Exception {
    /**
     * Checked, so callers must handle or declare a missing location.
     */
    public NoLocationException(String message) {
        super(message);
    }

    public NoLocationException(String message, Throwable cause) {
        super(message, cause);
    }
}
