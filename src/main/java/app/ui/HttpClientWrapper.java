package app.ui;

/**
 * Holds the HttpClient that the app's image and asset loads go through.
 */
public final class HttpClientWrapper {
    public final HttpClient client;

    /**
     * Keeps the client as given, so its timeouts and interceptors apply.
     */
    public HttpClientWrapper(HttpClient client) {
        this.client = client;
    }
}
