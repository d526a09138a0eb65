package app.ui;

import java.util.ArrayList;

/**
 * Builds a BuiltRequest from a URL, a method with its body, and headers. GET without a body
 * unless method is called.
 */
public class HttpRequestBuilder {
    public String url;
    public String method = "GET";
    public Object body;
    public HeadersBuilder headersBuilder = new HeadersBuilder();

    public void url(String url) {
        this.url = url;
    }

    public void method(String method, Object body) {
        this.method = method;
        this.body = body;
    }

    public BuiltRequest build() {
        // Only url is required; method and body keep their defaults of GET and no body.
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        // The headers are copied, so later changes to headersBuilder don't alter the built
        // request.
        return new BuiltRequest(url, method, body, new ArrayList<>(headersBuilder.namesAndValues));
    }
}
