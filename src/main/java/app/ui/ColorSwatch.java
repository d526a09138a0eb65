package app.ui;

import android.graphics.drawable.ColorDrawable;

/**
 * A swatch that shows one colour, with an optional outline colour.
 */
public class ColorSwatch extends ColorDrawable {
    /**
     * Null means no outline. The value is boxed so that no outline differs from colour 0.
     */
    public final Integer outline;

    public ColorSwatch(int color, Integer outline) {
        super(color);
        this.outline = outline;
    }
}
