package app.ui;

/**
 * Whether audio of a format can be played offloaded (decoded by the hardware), with or without
 * gaps between tracks, and whether the format is streamed.
 */
public class OffloadSupport {
    /**
     * Shared value for no offload; all three flags false. Reuse it rather than building another.
     */
    public static final OffloadSupport NONE = new OffloadSupport(false, false, false);

    public final boolean supported;
    public final boolean gapless;
    public final boolean streaming;

    public OffloadSupport(boolean supported, boolean gapless, boolean streaming) {
        this.supported = supported;
        this.gapless = gapless;
        this.streaming = streaming;
    }
}
