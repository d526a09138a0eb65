package app.ui;

import android.content.Context;

/**
 * The search screen as its states see it: the app context for texts and the activity context for
 * what the states open.
 */
public class SearchScreenState {
    public final Context context;
    /**
     * Kept apart from context, so what the states open starts from the activity.
     */
    public final Context activityContext;

    public SearchScreenState(Context context, Context activityContext) {
        this.context = context;
        this.activityContext = activityContext;
    }
}
