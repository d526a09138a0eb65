package app.ui;

/**
 * Told what happens to a frame queued on a video sink.
 */
public interface FrameHandler {
}
