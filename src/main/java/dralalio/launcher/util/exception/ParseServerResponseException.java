package dralalio.launcher.util.exception;

/**
 * A server response could not be turned into the expected value; reason 2 means its body was not
 * valid for the expected type.
 */
public class ParseServerResponseException extends Exception {
    public final int reason;

    public ParseServerResponseException(int reason, Throwable cause) {
        // The reason appears in the message, e.g. "(reason 2)".
        super("Could not parse the server response (reason " + reason + ")", cause);
        this.reason = reason;
    }
}
