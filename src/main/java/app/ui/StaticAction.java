package app.ui;

/**
 * A settings action that needs nothing captured, picked by kind: 17 is the clock entry while a
 * clock widget shows the time, which does nothing.
 */
public final class StaticAction implements ContinuationFunction {
    public final int kind;

    public StaticAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create(Object item, Object value) {
        // Only kind 17 exists; any other kind throws, so a new kind needs its own case here.
        if (kind != 17) {
            throw new IllegalStateException("Unknown static action " + kind);
        }
        return Defaults.INSTANCE;
    }
}
