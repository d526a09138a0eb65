package app.ui;

import android.content.Context;

/**
 * Keeps the active media sessions; also bound as MediaSource.
 */
public class MediaRepository implements MediaSource {
    /**
     * Bound under MediaSource too, so both types resolve to this same instance.
     */
    public final Context context;

    public MediaRepository(Context context) {
        this.context = context;
    }
}
