package app.ui;

/**
 * An event sent through a handler: what it is and its payload.
 */
public final class HandlerEvent {
    public final int what;
    public final Object payload;

    /**
     * Both values are kept as given, with no checks.
     */
    public HandlerEvent(int what, Object payload) {
        this.what = what;
        this.payload = payload;
    }
}
