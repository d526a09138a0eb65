package app.ui;

import android.view.View;

/**
 * Wraps a callback for a sheet row click, which gives (row, view, Boolean checked). Kind 8 hands
 * the row's key and the checked state to a ContinuationFunction; kind 9 runs an item action with
 * the same arguments, or a Function with the row's key.
 */
public final class ActionWrapper implements ItemAction, TriFunction {
    public final int kind;
    public final Object target;

    public ActionWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object row, Object view, Object checked) {
        // An OptionItem gives its key, and any other row is its own key.
        Object key = row instanceof OptionItem ? ((OptionItem) row).key : row;
        // Kind 8 needs a ContinuationFunction; a target of another type fails the cast.
        if (kind == 8) {
            return ((ContinuationFunction) target).create(key, checked);
        }
        if (target instanceof TriFunction) {
            return ((TriFunction) target).invoke(row, view, checked);
        }
        if (target instanceof Function) {
            return ((Function) target).apply(key);
        }
        // A target of any other type does nothing and returns Unit.
        return Defaults.UNIT;
    }
}
