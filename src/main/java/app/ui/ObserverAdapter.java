package app.ui;

/**
 * Hands observed events to an action. Kind 0 passes every event; kind 1 skips null events.
 */
public final class ObserverAdapter implements Function {
    public final int kind;
    public final Function action;

    public ObserverAdapter(int kind, Function action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object apply(Object event) {
        // Under kind 1, null events end here with Defaults.INSTANCE, so action never sees them.
        if (kind == 1 && event == null) {
            return Defaults.INSTANCE;
        }
        return action.apply(event);
    }
}
