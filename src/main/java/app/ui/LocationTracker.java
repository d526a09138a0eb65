package app.ui;

import android.content.Context;

/**
 * Provides the device location for weather and similar tiles.
 */
public class LocationTracker {
    /**
     * The context given at construction; the field is final and never replaced.
     */
    public final Context context;

    /**
     * Keeps whatever context the caller passes; nothing here checks it for null.
     */
    public LocationTracker(Context context) {
        this.context = context;
    }
}
