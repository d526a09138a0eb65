package app.ui;

/**
 * A scroll event: its kind (5 is a move of the scrollbar drag) and the distance moved.
 */
public final class ScrollDelta {
    /**
     * A raw int; senders and listeners must agree on values other than 5.
     */
    public final int kind;
    public final float delta;

    public ScrollDelta(int kind, float delta) {
        this.kind = kind;
        this.delta = delta;
    }
}
