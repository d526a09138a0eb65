package app.ui;

import android.view.View;

/**
 * A button of an enable/disable choice: kind 0 turns the setting on, kind 1 off. It hands the new
 * state to onConfirm as create(dialog, Boolean), then runs onAlternate.
 */
public final class ToggleAction implements ItemAction, TriFunction {
    public final boolean isEnabled;
    public final ItemAction onAlternate;
    public final ContinuationFunction onConfirm;
    public final int kind;

    public ToggleAction(boolean isEnabled, ItemAction onAlternate, ContinuationFunction onConfirm,
                        kotlin.coroutines.Continuation completion, int kind) {
        this.isEnabled = isEnabled;
        this.onAlternate = onAlternate;
        this.onConfirm = onConfirm;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object host, Object view, Object continuation) {
        if (onConfirm != null) {
            // kind 0 passes TRUE and any other kind passes FALSE.
            onConfirm.create(host, Boolean.valueOf(kind == 0));
        }
        // Runs after onConfirm, and only for a ScopedComponent host. view must be a View.
        if (onAlternate != null && host instanceof ScopedComponent) {
            ((ScopedComponent) host).run(onAlternate, (View) view);
        }
        return Defaults.UNIT;
    }
}
