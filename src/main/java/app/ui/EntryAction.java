package app.ui;

/**
 * A click on a settings entry made by the settings host, picked by kind: 6 runs the entry's own
 * click (the Pro upgrade entry opens the upgrade).
 */
public final class EntryAction implements ContinuationFunction {
    public final int kind;
    public final Object payload;

    public EntryAction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /** A sheet switch's action (kind 4): the frame takes the switch's new state. */
    public EntryAction(Frame frame, kotlin.coroutines.Continuation completion, int kind) {
        // completion is ignored. Only the frame is kept, as the payload.
        this.kind = kind;
        this.payload = frame;
    }

    @Override
    public Object create(Object item, Object value) {
        // The payload must match the kind: a Frame for 4, an ItemEntry for 6. Otherwise the cast
        // throws.
        if (kind == 4) {
            ((Frame) payload).value = value;
            return Defaults.INSTANCE;
        }
        if (kind != 6) {
            // Every kind other than 4 and 6 throws when the action first runs.
            throw new IllegalStateException("Unknown entry action " + kind);
        }
        ((ItemEntry) payload).onClick.run();
        return Defaults.INSTANCE;
    }
}
