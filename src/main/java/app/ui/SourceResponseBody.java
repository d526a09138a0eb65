package app.ui;

import java.io.InputStream;

/**
 * A response body read from a stream.
 */
public class SourceResponseBody {
    private final InputStream source;

    public SourceResponseBody(InputStream source) {
        this.source = source;
    }

    /**
     * Returns the same stream each time; reading it consumes it for every caller.
     */
    public InputStream source() {
        return source;
    }
}
