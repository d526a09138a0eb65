package app.ui;

/**
 * An HTTP request to send: URL, method and headers.
 */
public class HttpRequestData {
    public final String url;
    public final String method;
    public final HeaderMap headers;

    /**
     * The headers map is kept as given, not copied.
     */
    public HttpRequestData(String url, String method, HeaderMap headers) {
        this.url = url;
        this.method = method;
        this.headers = headers;
    }
}
