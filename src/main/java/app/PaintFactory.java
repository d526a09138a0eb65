package app;

import android.graphics.Paint;

import kotlin.jvm.functions.Function0;

/**
 * Builds a Paint with the given flags and style; the initializer of a lazily made paint.
 */
public final class PaintFactory implements Function0<Paint> {
    public final int flags;
    public final Paint.Style style;

    public PaintFactory(int flags, Paint.Style style) {
        this.flags = flags;
        this.style = style;
    }

    @Override
    public Paint invoke() {
        // flags are Paint's constructor flags, such as ANTI_ALIAS_FLAG; each invoke returns a new
        // Paint.
        Paint paint = new Paint(flags);
        paint.setStyle(style);
        return paint;
    }
}
