package app.ui;

/**
 * Where a loaded image goes: its current request, its options and the callback told of the
 * result.
 */
public class ImageTarget {
    public ImageLoadRequest request;
    public Function callback;
    private final OptionMap cache = new OptionMap();

    /** This target's own options. */
    public OptionMap getCache() {
        // Returns the same map every time, so changes to it stay on this target.
        return cache;
    }
}
