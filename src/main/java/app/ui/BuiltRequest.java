package app.ui;

import java.util.Collections;
import java.util.List;

/**
 * An HTTP request ready to send: URL, method, body (or null) and its headers as a flat list of
 * names each followed by its value.
 */
public class BuiltRequest {
    public final String url;
    public final String method;
    public final Object body;
    public final List<String> namesAndValues;

    public BuiltRequest(String url, String method, Object body, List<String> namesAndValues) {
        this.url = url;
        this.method = method;
        this.body = body;
        // A read-only view of the caller's list, not a copy, so later changes to that list still
        // show here.
        this.namesAndValues = Collections.unmodifiableList(namesAndValues);
    }
}
