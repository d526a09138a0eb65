package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * The app's shared backend client: sends ApiRequests through an HttpClient with the app's
 * User-Agent. When the setting BACKEND_SETTING (a system property) holds a base address such as
 * "http://localhost:8080", requests go there instead of to their own scheme and host.
 */
public final class ApiClient {
    public static final String BACKEND_SETTING = "dralalio.launcher.backend";

    public final Executable userAgent;
    public final HttpClient http = new HttpClient(new HttpClientBuilder());

    public ApiClient(Executable userAgent) {
        this.userAgent = userAgent;
    }

    /** The URL the request is sent to, after the backend setting is applied. */
    public String resolveUrl(ApiRequest request) {
        // Read on every request, so changing the property takes effect without building a new
        // client.
        String base = System.getProperty(BACKEND_SETTING);
        if (base == null || base.isEmpty()) {
            return request.url();
        }
        return (base.endsWith("/") ? base : base + "/") + request.path();
    }

    /** Sends the request and returns the backend's answer. */
    public ApiResponse execute(ApiRequest request) throws IOException {
        HttpURLConnection connection = http.open(request.method, new URL(resolveUrl(request)));
        try {
            // Set before the request's headers, so a request header named User-Agent replaces this
            // value.
            connection.setRequestProperty("User-Agent", String.valueOf(userAgent.create()));
            for (Map.Entry<String, String> header : request.headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (request.body != null) {
                connection.setDoOutput(true);
                if (request.body.contentType != null) {
                    connection.setRequestProperty("Content-Type", request.body.contentType);
                }
                // The fixed length must equal the bytes written below. byteCount sets both, so
                // they always agree.
                connection.setFixedLengthStreamingMode(request.body.byteCount);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.body.content, 0, request.body.byteCount);
                }
            }
            int code = connection.getResponseCode();
            // Status 400 and above carry their body on the error stream, which can be null. In
            // that case the body stays empty.
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[4096];
                    for (int n = stream.read(buffer); n != -1; n = stream.read(buffer)) {
                        body.write(buffer, 0, n);
                    }
                }
            }
            return new ApiResponse(code, body.toByteArray());
        } finally {
            // Runs on success and on any exception, including an IOException while reading.
            connection.disconnect();
        }
    }
}
