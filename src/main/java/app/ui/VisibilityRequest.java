package app.ui;

import android.view.View;

/**
 * A request to change a button's visibility, with the activity and view model it belongs to,
 * the pending callback, and the view.
 */
public final class VisibilityRequest implements AnimationTarget {
    /**
     * All four fields are fixed at construction, so the request reaches finish as it was made.
     */
    public final Object activity;
    public final Object viewModel;
    public final Object callback;
    public final View view;

    public VisibilityRequest(Object activity, Object viewModel, Object callback, View view) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.callback = callback;
        this.view = view;
    }
}
