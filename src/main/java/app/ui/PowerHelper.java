package app.ui;

import android.content.Context;

/**
 * Gets the power manager for a context.
 */
public final class PowerHelper {
    /**
     * The context the power manager is taken from.
     */
    public final Context context;

    public PowerHelper(Context context) {
        this.context = context;
    }
}
