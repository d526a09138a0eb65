package app.ui;

/**
 * Size of the surface a video sink renders to.
 */
public final class OutputSurfaceInfo {
    public final int width;
    public final int height;

    /**
     * Stored as given; nothing checks for zero or negative sizes.
     */
    public OutputSurfaceInfo(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
