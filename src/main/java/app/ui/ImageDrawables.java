/*
 * Wraps a Bitmap in a BitmapDrawable tied to the given Resources, whose display density sets the
 * drawable's intrinsic size.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Turns loaded images into drawables.
 */
public final class ImageDrawables {
    private ImageDrawables() {
    }

    public static Drawable toDrawable(Bitmap image, Resources resources) {
        return new BitmapDrawable(resources, image);
    }
}
