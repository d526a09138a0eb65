package app.ui;

import dralalio.launcher.util.exception.ParseServerResponseException;

/**
 * Turns a server response into a value.
 */
public interface ResponseParser {
    /**
     * Throws ParseServerResponseException when the response cannot be turned into a value.
     */
    Object parseResponse(ServerResponse response, JsonParser parser) throws ParseServerResponseException;
}
