package app.ui;

import java.util.List;

import kotlin.Pair;

/**
 * An HTTP response as the network layer gives it: status code, the times the request was sent
 * and the response received, the headers as name-value pairs and the body (or null).
 */
public class RawHttpResponse {
    public final int code;
    public final long requestTimestamp;
    public final long responseTimestamp;
    /**
     * Kept as a list of pairs, so repeated header names and their order are preserved.
     */
    public final List<Pair<String, String>> headers;
    /**
     * Null when the response has no body, so check it before reading.
     */
    public final SourceResponseBody body;

    public RawHttpResponse(int code, long requestTimestamp, long responseTimestamp, List<Pair<String, String>> headers, SourceResponseBody body) {
        this.code = code;
        this.requestTimestamp = requestTimestamp;
        this.responseTimestamp = responseTimestamp;
        this.headers = headers;
        this.body = body;
    }
}
