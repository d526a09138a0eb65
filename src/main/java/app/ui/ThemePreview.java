package app.ui;

import android.graphics.RectF;

/**
 * A theme preview's app list as its scrollbar sees it: the part of the list in view, as fractions
 * of the whole (top 0, bottom 1), and the scrollbar's style.
 */
public final class ThemePreview implements PreviewSource {
    /**
     * Starts with the whole list in view: top 0, bottom 1.
     */
    public final RectF viewport = new RectF(0f, 0f, 1f, 1f);
    public ScrollStyle style;

    public ThemePreview(ScrollStyle style) {
        this.style = style;
    }
}
