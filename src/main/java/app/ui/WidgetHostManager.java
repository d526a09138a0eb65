package app.ui;

import android.content.Context;

/**
 * Hosts the app widgets placed on the home screen.
 */
public class WidgetHostManager {
    /**
     * Stored at construction and never replaced.
     */
    public final Context context;

    public WidgetHostManager(Context context) {
        this.context = context;
    }
}
