package app.ui;

/**
 * The option keys of an image load's progress: whether the placeholder is visible, and whether
 * the image is loading.
 */
public final class ProgressState {
    public static final OptionKey visibleKey = new OptionKey("visible");
    public static final OptionKey loadingKey = new OptionKey("loading");

    /**
     * The class holds only constants, so it is never instantiated.
     */
    private ProgressState() {
    }
}
