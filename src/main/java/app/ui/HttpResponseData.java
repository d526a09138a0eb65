package app.ui;

/**
 * An HTTP response for the app: status code, request and response times, headers (names lower
 * case), body (or null) and the raw response it was made from.
 */
public class HttpResponseData {
    public final int code;
    public final long requestTime;
    public final long responseTime;
    public final HeaderMap headers;
    public final SourceResponseBody body;
    public final Object raw;

    /**
     * Nothing is checked or copied here; lower-casing header names is up to whoever builds the
     * headers.
     */
    public HttpResponseData(int code, long requestTime, long responseTime, HeaderMap headers, SourceResponseBody body, Object raw) {
        this.code = code;
        this.requestTime = requestTime;
        this.responseTime = responseTime;
        this.headers = headers;
        this.body = body;
        this.raw = raw;
    }
}
