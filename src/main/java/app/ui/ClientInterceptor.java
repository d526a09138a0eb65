package app.ui;

/**
 * A request interceptor under another name; the same kinds as RequestInterceptor.
 */
public final class ClientInterceptor extends RequestInterceptor {
    public ClientInterceptor(int kind) {
        // The kind goes to RequestInterceptor unchanged and is read there.
        super(kind);
    }
}
