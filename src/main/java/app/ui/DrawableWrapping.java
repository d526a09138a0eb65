package app.ui;

import android.graphics.drawable.Drawable;

/**
 * Prepares drawables for tinting. From API 21 on every drawable takes a tint itself, so the
 * drawable is returned as it is.
 */
public final class DrawableWrapping {
    private DrawableWrapping() {
    }

    public static Drawable wrap(Drawable drawable) {
        // No wrapper is needed, so tint calls reach the drawable itself.
        return drawable;
    }
}
