package app.ui;

import android.view.Surface;

/**
 * Told about video rendering events.
 */
public interface VideoEventListener {
    /**
     * The first frame was rendered to the surface at the given elapsed-realtime millis.
     */
    void onRenderedFirstFrame(Surface surface, long renderTimeMs);
}
