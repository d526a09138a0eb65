package app.ui;

/**
 * A binding factory with one captured value: Dispatcher kind 24 declares BackgroundRunner with
 * BoundFactory(19, dispatcher), which builds a new runner on the captured dispatcher each time.
 */
public final class BoundFactory implements ContinuationFunction {
    public final int kind;
    public final Object captured;

    public BoundFactory(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object create(Object injector, Object scope) {
        // Only kind 19 is handled; any other kind throws, so a new kind needs its own case here.
        switch (kind) {
            case 19:
                // Builds a new runner on every call; injector and scope are not used.
                return new BackgroundRunner((WorkDispatcher) captured);
            default:
                throw new IllegalStateException("No BoundFactory case " + kind);
        }
    }
}
