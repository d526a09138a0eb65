package app.ui;

/**
 * A mutable box that a callback fills in for its caller (Kotlin's Ref.ObjectRef).
 */
public class Frame {
    public Object value;

    public Frame() {
    }

    /**
     * The no-argument constructor leaves value null until a callback fills it.
     */
    public Frame(Object value) {
        this.value = value;
    }
}
