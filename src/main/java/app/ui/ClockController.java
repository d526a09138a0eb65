package app.ui;

import android.content.Context;

/**
 * Keeps the home screen clock in step with the system time and time zone.
 */
public class ClockController {
    public final Context context;

    public ClockController(Context context) {
        // The context is held as given for as long as the controller lives.
        this.context = context;
    }
}
