package app.ui;

/**
 * Holds the style values that a themed view is drawn with.
 */
public class ThemeHolder {
    /**
     * Starts fully opaque with both flag sets at 0.
     */
    public float alpha = 1f;
    public int styleFlags;
    public int overrideFlags;

    /**
     * Sets the alpha and the style and override flags together.
     */
    public void applyStyle(float alpha, int styleFlags, int overrideFlags) {
        this.alpha = alpha;
        this.styleFlags = styleFlags;
        this.overrideFlags = overrideFlags;
    }
}
