package app.ui;

/**
 * The search engine sheet's click handler (kind 12): stores the clicked engine's value.
 */
public final class Refresh implements ItemAction, Function {
    public final int kind;
    public final OptionsState state;

    public Refresh(int kind, OptionsState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object apply(Object key) {
        state.options.setValue(key);
        return NoValue.INSTANCE;
    }
}
