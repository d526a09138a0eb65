package app.ui;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

import kotlin.jvm.functions.Function2;

/**
 * The work of a dialog's content view: runs a two-argument suspend function with the dialog and
 * the view (its first constructor), or shows a text in the highlighted text view (kind 28).
 */
public final class ActionBlock2 extends FunctionBase implements Function2<Object, Object, Object> {
    public final View view;
    public final Object target;
    public final HostFragment host;
    public final int kind;

    public ActionBlock2(View view, TriFunction function, HostFragment host, kotlin.coroutines.Continuation completion) {
        super(2);
        this.view = view;
        this.target = function;
        this.host = host;
        // Kind 0 takes the suspend-function path in invoke.
        this.kind = 0;
    }

    public ActionBlock2(View view, Object label, kotlin.coroutines.Continuation completion, int kind) {
        super(2);
        this.view = view;
        this.target = label;
        this.host = null;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Kind 28 holds a CharSequence in target, and any other kind expects a TriFunction there.
        if (kind == 28) {
            TextView text = view.findViewById(R.id.highlighted_text);
            text.setText((CharSequence) target);
            return Defaults.UNIT;
        }
        // The result passes back as is, so a suspending function suspends this block too.
        return ((TriFunction) target).invoke(host, view, continuation);
    }
}
