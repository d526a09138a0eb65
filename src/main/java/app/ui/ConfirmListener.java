package app.ui;

/**
 * The OK button of the web suggestions privacy dialog (kind 10): turns the suggestions on and
 * closes the dialog.
 */
public final class ConfirmListener implements ItemAction, TriFunction {
    public final TwoStageFilter filter;
    public final int kind;

    public ConfirmListener(TwoStageFilter filter, kotlin.coroutines.Continuation completion, int kind) {
        this.filter = filter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object host, Object view, Object continuation) {
        // The suggestions are turned on before dismissing, and even when the host is not a
        // HostFragment.
        filter.confirm();
        if (host instanceof HostFragment) {
            ((HostFragment) host).dismiss();
        }
        return NoValue.INSTANCE;
    }
}
