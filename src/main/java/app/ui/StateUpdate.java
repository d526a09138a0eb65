package app.ui;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * The loading content of the "request your data" dialog (kind 5): shows what the wellbeing state
 * provider holds about the user, then lets the dialog be closed.
 */
public final class StateUpdate extends FunctionBase implements TriFunction {
    public final WellbeingStateProvider provider;
    public final int kind;

    public StateUpdate(WellbeingStateProvider provider, kotlin.coroutines.Continuation completion, int kind) {
        // Three arguments, matching invoke: host, view and continuation.
        super(3);
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object host, Object view, Object continuation) {
        TextView status = ((View) view).findViewById(R.id.header_text_view);
        // The layout may lack the header text view; then nothing is shown.
        if (status != null) {
            // Shows every stored entry, in the string form of the map.
            status.setText(String.valueOf(provider.preferences.getAll()));
        }
        return NoValue.INSTANCE;
    }
}
