package app.ui;

import java.net.HttpURLConnection;

/**
 * Adjusts each request an HttpClient opens, picked by kind: kind 2 sets the app's User-Agent
 * (see ObjectFactory kind 14); other kinds leave the request as it is.
 */
public class RequestInterceptor {
    public final int kind;

    public RequestInterceptor(int kind) {
        this.kind = kind;
    }

    /**
     * Must run before the connection connects, because setRequestProperty throws
     * IllegalStateException afterwards.
     */
    public void intercept(HttpURLConnection connection) {
        // Only kind 2 touches the connection, and the value is made again for each request.
        if (kind == 2) {
            connection.setRequestProperty("User-Agent", (String) new ObjectFactory(14).create());
        }
    }
}
