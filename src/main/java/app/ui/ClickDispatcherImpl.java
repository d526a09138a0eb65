package app.ui;

import android.view.View;

/**
 * Hands each click on a list item to its listener.
 */
public class ClickDispatcherImpl implements ClickDispatcher {
    public final View.OnClickListener listener;

    public ClickDispatcherImpl(View.OnClickListener listener) {
        this.listener = listener;
    }

    public void onClick(View view) {
        // Every click goes to the one listener, with the view passed through unchanged.
        listener.onClick(view);
    }
}
