package app.ui;

/**
 * Takes a request's headers and its method with body.
 */
public interface HeaderSink {
    /**
     * Takes one name and one value per call.
     */
    void addHeader(String name, String value);

    /** Sets the method and body the request is sent with. */
    void request(String method, ByteBody body);
}
