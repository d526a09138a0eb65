package app.ui;

/**
 * The format of a video stream: its size and frame rate.
 */
public final class VideoFormat {
    public final int width;
    public final int height;
    /**
     * Frames per second as a float, so rates such as 29.97 fit.
     */
    public final float frameRate;

    public VideoFormat(int width, int height, float frameRate) {
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
    }
}
