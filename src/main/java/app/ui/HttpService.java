package app.ui;

/**
 * A service that a provider contributes, making its requests with the given HttpClient.
 */
public final class HttpService implements ProvidedService {
    public final HttpClient client;

    /**
     * Keeps the client as given, so its timeouts and interceptors apply.
     */
    public HttpService(HttpClient client) {
        this.client = client;
    }
}
