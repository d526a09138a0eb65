package app.ui;

/**
 * The scales of a remote font: its overall scale, its alphabet scale and its clock scale.
 */
public final class FontMetadata {
    public final float scale;
    public final float alphabetScale;
    public final float clockScale;

    /**
     * The three scales are independent; the alphabet and clock values are not multiplied by scale
     * here.
     */
    public FontMetadata(float scale, float alphabetScale, float clockScale) {
        this.scale = scale;
        this.alphabetScale = alphabetScale;
        this.clockScale = clockScale;
    }
}
