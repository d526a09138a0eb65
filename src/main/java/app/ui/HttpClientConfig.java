package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings an HttpClient is built from, under other field names: connect and read timeouts
 * in milliseconds (10 s each unless set) and the interceptors of every request.
 */
public final class HttpClientConfig {
    /**
     * Same defaults as HttpClientBuilder; 0 would mean waiting without limit.
     */
    public int connectTimeout = 10_000;
    public int readTimeout = 10_000;
    public final List<RequestInterceptor> interceptors = new ArrayList<>();
}
