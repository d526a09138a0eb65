package app.ui;

import android.view.Surface;

/**
 * Tells a dispatcher's listener that the first frame was rendered to a surface.
 */
public final class RenderedFrameEvent implements Runnable {
    public final VideoEventDispatcher dispatcher;
    public final Surface surface;
    public final long renderTimeMs;

    public RenderedFrameEvent(VideoEventDispatcher dispatcher, Surface surface, long renderTimeMs) {
        this.dispatcher = dispatcher;
        this.surface = surface;
        this.renderTimeMs = renderTimeMs;
    }

    @Override
    public void run() {
        // The listener is read when the event runs, not when it was posted; with none set, the
        // event does nothing.
        if (dispatcher.listener != null) {
            dispatcher.listener.onRenderedFirstFrame(surface, renderTimeMs);
        }
    }
}
