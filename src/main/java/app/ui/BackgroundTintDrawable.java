package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Fills its bounds with the screen's background colour, partly see-through so the wallpaper shows.
 */
public final class BackgroundTintDrawable extends Drawable {
    private final Paint paint = new Paint();

    public BackgroundTintDrawable(Context context) {
        TypedArray values = context.obtainStyledAttributes(new int[]{android.R.attr.colorBackground});
        int color = values.getColor(0, 0xFF000000);
        values.recycle();
        paint.setColor(color);
        paint.setAlpha(0xB3);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
