package app.ui;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * Loading content of a dialog that waits for work done elsewhere (kind 3, the icon pack change):
 * shows the content with an empty status line until its owner closes the dialog.
 */
public final class LoadingAction extends FunctionBase implements TriFunction {
    public final int kind;
    public final int flags;

    public LoadingAction(int kind, int flags, kotlin.coroutines.Continuation completion) {
        super(3);
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object host, Object view, Object continuation) {
        View content = (View) view;
        // view must be a View; it is shown before its status line is cleared.
        content.setVisibility(View.VISIBLE);
        TextView status = content.findViewById(R.id.header_text_view);
        // Content without the header text view only changes its visibility.
        if (status != null) {
            // null leaves the status line empty.
            status.setText(null);
        }
        return Defaults.UNIT;
    }
}
