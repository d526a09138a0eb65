package app.ui;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Builds an ApiRequest: URL scheme, host and path segments, headers, method and body. GET with no
 * body unless request sets them.
 */
public class RequestBuilder implements HeaderSink {
    /**
     * These defaults are used by build when scheme or host are never set; host then stays empty.
     */
    public String scheme = "https";
    public String host = "";
    /**
     * Segments keep the order of the path calls; repeated segments are kept.
     */
    public final ArrayList<String> pathSegments = new ArrayList<>();
    /**
     * Insertion-ordered; adding a name again replaces its value but keeps its first position.
     */
    public final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    public String method = "GET";
    public ByteBody body;

    public void scheme(String scheme) {
        this.scheme = scheme;
    }

    public void host(String host) {
        this.host = host;
    }

    /** Appends one path segment. */
    public void path(String segment) {
        pathSegments.add(segment);
    }

    @Override
    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    @Override
    public void request(String method, ByteBody body) {
        this.method = method;
        this.body = body;
    }

    public ApiRequest build() {
        return new ApiRequest(method, scheme, host, pathSegments, headers, body);
    }
}
