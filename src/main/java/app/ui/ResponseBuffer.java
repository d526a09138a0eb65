package app.ui;

/**
 * Keeps the last response that a write reported.
 */
public final class ResponseBuffer {
    public int code;
    public String id;

    /** The response as it stands now. */
    public WriteResponse snapshot() {
        // A new object on each call; later changes to code or id don't alter it.
        return new WriteResponse(code, id);
    }
}
