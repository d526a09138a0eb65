/*
 * Turns a drawable into a bitmap and passes it to WallpaperManager, either for every wallpaper or
 * only for the screens that a which flag picks.
 */
package app.ui;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.IOException;

/**
 * A wallpaper from a drawable, drawn into a bitmap unless it already is one.
 */
public final class DrawableWallpaper implements Wallpaper {
    public final Drawable drawable;

    public DrawableWallpaper(Drawable drawable) {
        this.drawable = drawable;
    }

    private Bitmap toBitmap() {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size, such as a plain color, report -1, and createBitmap
        // refuses sizes below 1, so each side is clamped to 1; a color then becomes a 1x1 bitmap.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    public void applyTo(WallpaperManager manager, Integer which) throws IOException {
        // A null which uses the one-argument call; otherwise which is passed as the
        // WallpaperManager flag that selects the system or lock wallpaper.
        if (which == null) {
            manager.setBitmap(toBitmap());
        } else {
            manager.setBitmap(toBitmap(), null, true, which);
        }
    }
}
