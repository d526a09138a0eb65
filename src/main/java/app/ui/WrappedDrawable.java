/*
 * Forwards drawing, intrinsic size, alpha and colour filter to the inner drawable, so a subclass
 * overrides only what it changes; bounds set on the wrapper are copied onto the inner drawable
 * whenever they change.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A drawable that draws another one in its own bounds; the base of the app's icon wrappers.
 */
public abstract class WrappedDrawable extends Drawable {
    public final Drawable inner;

    protected WrappedDrawable(Drawable inner) {
        this.inner = inner;
    }

    /**
     * Without this the inner drawable keeps its own bounds and draws outside the wrapper's
     * rectangle.
     */
    @Override
    protected void onBoundsChange(Rect bounds) {
        inner.setBounds(bounds);
    }

    @Override
    public int getIntrinsicWidth() {
        return inner.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return inner.getIntrinsicHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        inner.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        inner.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        inner.setColorFilter(colorFilter);
    }

    /**
     * Reports TRANSLUCENT whatever the inner drawable holds, so the wrapper is always treated as
     * possibly see-through.
     */
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
