package app.ui;

/**
 * The event a codec reports a write's response with (kind 14): a WriteResponse handed to it is
 * kept in the buffer.
 */
public final class BufferCallback implements Event {
    public final int kind;
    public final ResponseBuffer buffer;

    public BufferCallback(int kind, ResponseBuffer buffer) {
        this.kind = kind;
        this.buffer = buffer;
    }

    @Override
    public void accept(Object response) {
        // Other responses are ignored and leave the buffer unchanged.
        if (response instanceof WriteResponse) {
            // code and id are always taken together from the same response.
            buffer.code = ((WriteResponse) response).code;
            buffer.id = ((WriteResponse) response).id;
        }
    }
}
