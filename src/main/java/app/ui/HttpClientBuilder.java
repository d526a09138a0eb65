package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings an HttpClient is built from: connect and read timeouts in milliseconds (10 s
 * each unless set) and the interceptors that every request passes through, in order.
 */
public class HttpClientBuilder {
    /**
     * 10_000 ms is 10 s; a timeout of 0 means waiting without limit.
     */
    public int connectTimeoutMillis = 10_000;
    public int readTimeoutMillis = 10_000;
    public final List<RequestInterceptor> interceptors = new ArrayList<>();
}
