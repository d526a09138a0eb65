package app.ui;

import android.view.View;

/**
 * Holds the view that a ViewTransition moves; null when there is no view.
 */
public final class TransitionHolder {
    /**
     * Not final, so it can be replaced or cleared; check for null before use.
     */
    public View view;

    public TransitionHolder(View view) {
        this.view = view;
    }
}
