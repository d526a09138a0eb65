package app.ui;

import android.graphics.Typeface;

/**
 * The font of the list's labels: typeface and text size in pixels.
 */
public final class ListDefinition {
    public final Typeface typeface;
    /**
     * Both fields are final, so a new size needs a new instance.
     */
    public final float textSize;

    public ListDefinition(Typeface typeface, float textSize) {
        this.typeface = typeface;
        this.textSize = textSize;
    }
}
