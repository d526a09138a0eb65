package app.ui;

/**
 * The colours of a home screen widget row: primary for text and icons, secondary for their
 * shadow.
 */
public class WidgetColors {
    public final int primary;
    public final int secondary;

    /**
     * Both colours are fixed for the object's life; a change needs a new instance.
     */
    public WidgetColors(int primary, int secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
