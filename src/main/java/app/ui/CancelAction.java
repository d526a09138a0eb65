package app.ui;

/**
 * The cancel button of the theme tip (kind 7): records that the tip was dismissed.
 */
public final class CancelAction implements ItemAction, TriFunction {
    public final ThemeTip tip;
    public final int kind;

    /**
     * completion is accepted but not stored.
     */
    public CancelAction(ThemeTip tip, kotlin.coroutines.Continuation completion, int kind) {
        this.tip = tip;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object host, Object view, Object continuation) {
        tip.dismiss();
        return Defaults.UNIT;
    }
}
