package dralalio.launcher.util.exception;

import app.ui.StatusResponse;

/**
 * Thrown for a response whose status the caller can't accept; keeps the response.
 */
public final class BrException extends Exception {
    public final StatusResponse response;

    public BrException(StatusResponse response) {
        // The response must not be null; code 404 with no message gives "Response code 404".
        super("Response code " + response.code + (response.message != null ? ": " + response.message : ""));
        this.response = response;
    }
}
