/*
 * Holds a backend reply's status code and raw body bytes, as ApiClient reads them.
 */
package app.ui;

import java.nio.charset.StandardCharsets;

/**
 * The backend's answer: status code and body.
 */
public final class ApiResponse {
    public final int code;
    public final byte[] body;

    public ApiResponse(int code, byte[] body) {
        this.code = code;
        this.body = body;
    }

    /**
     * Always decodes as UTF-8.
     */
    public String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }
}
