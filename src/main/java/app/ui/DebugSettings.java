package app.ui;

import android.content.Context;

/**
 * The settings that only matter while debugging the app.
 */
public class DebugSettings {
    /**
     * Holding an Activity here keeps it alive as long as this object.
     */
    public final Context context;

    public DebugSettings(Context context) {
        this.context = context;
    }
}
