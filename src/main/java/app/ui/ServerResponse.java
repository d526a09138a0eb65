package app.ui;

import java.nio.charset.Charset;

/**
 * A response from the backend: status code, body bytes and the body's charset (null when the
 * response named none).
 */
public final class ServerResponse {
    public final int code;
    public final byte[] body;
    /**
     * Null when the response named no charset, so readers must choose one themselves.
     */
    public final Charset charset;

    public ServerResponse(int code, byte[] body, Charset charset) {
        this.code = code;
        this.body = body;
        this.charset = charset;
    }
}
