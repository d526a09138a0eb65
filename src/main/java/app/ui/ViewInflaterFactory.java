package app.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

/**
 * The layout inflater factory of the app's screens. Views are created by the screen's own
 * onCreateView first (so an activity can supply views), else by the platform inflater.
 */
public final class ViewInflaterFactory implements LayoutInflater.Factory2 {
    /**
     * The companion has no members and holds no state.
     */
    public static final ViewInflaterFactory.Companion Companion = new Companion();

    public final Activity activity;

    public ViewInflaterFactory(Activity activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        // A null result from the activity lets the inflater fall back to creating the view itself.
        return activity.onCreateView(parent, name, context, attrs);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // The older Factory form has no parent, so it passes null to the Factory2 form.
        return onCreateView(null, name, context, attrs);
    }

    /**
     * Companion holder; the factory has no static state.
     */
    public static final class Companion {
    }
}
