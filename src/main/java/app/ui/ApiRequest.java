/*
 * An immutable backend request that ApiClient turns into a connection, using url() directly or
 * path() on an overridden base.
 */
package app.ui;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A backend request: method, URL parts, headers and body.
 */
public final class ApiRequest {
    public final String method;
    public final String scheme;
    public final String host;
    public final List<String> pathSegments;
    public final Map<String, String> headers;
    public final ByteBody body;

    public ApiRequest(String method, String scheme, String host, List<String> pathSegments, Map<String, String> headers, ByteBody body) {
        this.method = method;
        this.scheme = scheme;
        this.host = host;
        // This is a read-only view, not a copy, so later changes to the caller's list still show
        // through.
        this.pathSegments = Collections.unmodifiableList(pathSegments);
        // Headers are copied into a LinkedHashMap before wrapping, which keeps the caller's order
        // for sending and cuts the link to their map.
        this.headers = Collections.unmodifiableMap(new LinkedHashMap<>(headers));
        this.body = body;
    }

    /** The path, e.g. "v2/account". */
    public String path() {
        return String.join("/", pathSegments);
    }

    /** The full URL, e.g. "https://host/v2/account". */
    public String url() {
        // With no path segments this ends in "host/", because the slash is always added.
        return scheme + "://" + host + "/" + path();
    }
}
