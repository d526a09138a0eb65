package app.ui;

import android.content.Context;

/**
 * Sets how the system bars look over the launcher.
 */
public class SystemUiController {
    public final Context context;

    /**
     * Holds the given context for as long as this object lives.
     */
    public SystemUiController(Context context) {
        this.context = context;
    }
}
