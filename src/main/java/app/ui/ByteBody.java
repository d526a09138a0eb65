package app.ui;

/**
 * A request body of bytes with an optional content type.
 */
public final class ByteBody {
    /**
     * Null when the body has no content type.
     */
    public final String contentType;
    public final int byteCount;
    public final byte[] content;

    public ByteBody(String contentType, int byteCount, byte[] content) {
        this.contentType = contentType;
        this.byteCount = byteCount;
        this.content = content;
    }
}
