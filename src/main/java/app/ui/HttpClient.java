package app.ui;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app's small HTTP client over HttpURLConnection: every connection it opens gets the
 * client's timeouts and passes through its interceptors.
 */
public final class HttpClient {
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;
    public final List<RequestInterceptor> interceptors;

    public HttpClient(HttpClientBuilder builder) {
        this(builder.connectTimeoutMillis, builder.readTimeoutMillis, builder.interceptors);
    }

    public HttpClient(HttpClientConfig config) {
        this(config.connectTimeout, config.readTimeout, config.interceptors);
    }

    private HttpClient(int connectTimeoutMillis, int readTimeoutMillis, List<RequestInterceptor> interceptors) {
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        // The list is copied and made read-only, so later changes to the builder's or config's
        // list don't reach this client.
        this.interceptors = Collections.unmodifiableList(new ArrayList<>(interceptors));
    }

    /**
     * Opens a connection for the method and URL, with the timeouts set and every interceptor
     * applied; the caller writes the body (if any) and reads the response.
     */
    public HttpURLConnection open(String method, URL url) throws IOException {
        // The cast holds only for http and https URLs; other schemes throw ClassCastException.
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout(connectTimeoutMillis);
        connection.setReadTimeout(readTimeoutMillis);
        // Interceptors run after the timeouts are set and in list order, so a later one sees, and
        // can override, what earlier ones set.
        for (RequestInterceptor interceptor : interceptors) {
            interceptor.intercept(connection);
        }
        return connection;
    }
}
