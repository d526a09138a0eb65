package app.ui;

/**
 * The usage breaker's switch (kind 1): hands the new state to the sheet state's toggle. It is
 * told of each change with (row, view, Boolean checked).
 */
public final class CheckAction implements ItemAction, TriFunction {
    public final SelectState state;
    public final int kind;

    /**
     * completion is accepted but not stored.
     */
    public CheckAction(SelectState state, kotlin.coroutines.Continuation completion, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object row, Object view, Object checked) {
        // With no toggle set, the change is ignored.
        if (state.toggle != null) {
            state.toggle.apply(checked);
        }
        return NoValue.INSTANCE;
    }
}
