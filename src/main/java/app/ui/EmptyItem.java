package app.ui;

/**
 * The binder of an empty content view; it has nothing to bind.
 */
public final class EmptyItem implements ContinuationFunction {
    public final int kind;
    public final int flags;
    public final Object extra;

    public EmptyItem(int kind, int flags, Object extra) {
        this.kind = kind;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public Object create(Object host, Object view) {
        return Defaults.UNIT;
    }
}
