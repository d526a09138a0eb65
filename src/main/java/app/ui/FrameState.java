package app.ui;

/**
 * One call frame's value, passed between the steps of a suspended call.
 */
public final class FrameState {
    public final Object value;

    public FrameState(Object value) {
        this.value = value;
    }
}
