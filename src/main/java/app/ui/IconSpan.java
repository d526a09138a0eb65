package app.ui;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * A span that shows an icon in text, aligned with the text's baseline.
 */
public class IconSpan extends ImageSpan {
    public IconSpan(Drawable drawable) {
        // ALIGN_BASELINE puts the image's bottom on the text baseline.
        super(drawable, ImageSpan.ALIGN_BASELINE);
    }
}
