package app.ui;

/**
 * Told about the frames a video sink renders: the first frame, dropped frames, a size change
 * and when the sink wants more input.
 */
public interface VideoSinkListener {
    void onSurfaceAvailable();

    void reset();

    /**
     * Receives the frame size that came with the ignored event.
     */
    void onEventIgnored(FrameSize frameSize);

    void flushPending();
}
