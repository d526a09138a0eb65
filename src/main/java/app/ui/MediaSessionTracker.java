package app.ui;

import android.content.Context;

/**
 * Follows the active media sessions of the device.
 */
public class MediaSessionTracker implements MediaSessionSource {
    /**
     * The context given at construction; the field is final and never replaced.
     */
    public final Context context;

    public MediaSessionTracker(Context context) {
        this.context = context;
    }
}
