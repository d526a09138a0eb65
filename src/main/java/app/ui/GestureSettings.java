package app.ui;

import android.content.Context;

/**
 * The settings of the home screen gestures.
 */
public class GestureSettings {
    public final Context context;

    /**
     * Only stores the context; nothing is read from it here.
     */
    public GestureSettings(Context context) {
        this.context = context;
    }
}
