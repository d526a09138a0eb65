package app.ui;

import android.content.Context;

/**
 * Keeps the launcher's widgets; also bound as WidgetSource.
 */
public class WidgetRepository implements WidgetSource {
    /**
     * The context passed in, kept as is for the repository's whole lifetime.
     */
    public final Context context;

    public WidgetRepository(Context context) {
        this.context = context;
    }
}
