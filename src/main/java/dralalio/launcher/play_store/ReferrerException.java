package dralalio.launcher.play_store;

/**
 * The install referrer could not be read.
 */
public class ReferrerException extends RuntimeException {
    /**
     * Unchecked, so callers need not declare it; the message and cause pass through unchanged.
     */
    public ReferrerException(String message, Throwable cause) {
        super(message, cause);
    }
}
