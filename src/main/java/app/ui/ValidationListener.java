package app.ui;

/**
 * The confirm of a survey's text answer (kind 11): the frame takes the typed text.
 */
public final class ValidationListener implements ItemAction, Function {
    public final int kind;
    public final Frame frame;

    public ValidationListener(int kind, Frame frame) {
        this.kind = kind;
        this.frame = frame;
    }

    @Override
    public Object apply(Object text) {
        // Stores the typed text as given; apply does not look at kind.
        frame.value = text;
        return Defaults.INSTANCE;
    }
}
