package app.ui;

import android.content.Context;

/**
 * Plays the short vibrations that answer touches and long presses.
 */
public class HapticsController {
    public final Context context;

    public HapticsController(Context context) {
        this.context = context;
    }
}
