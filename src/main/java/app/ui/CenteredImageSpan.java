/*
 * Replaces a span of text with a square drawable whose side is the text size times scale, rounded.
 * getSize reserves that width and grows the line metrics so the square fits centred on the font's
 * midline, where draw places it, tinted with the paint colour if asked.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

/**
 * Draws a drawable in place of text, sized to scale times the text size and centred on the text
 * line; when tintWithText is set the drawable takes the text colour.
 */
public final class CenteredImageSpan extends ReplacementSpan {
    public final Drawable drawable;
    public final float scale;
    public final boolean tintWithText;

    public CenteredImageSpan(Drawable drawable, float scale, boolean tintWithText) {
        this.drawable = drawable;
        this.scale = scale;
        this.tintWithText = tintWithText;
    }

    private int side(Paint paint) {
        // Text size 40 with scale 1.2 gives a 48px side.
        return Math.round(paint.getTextSize() * scale);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        int side = side(paint);
        if (fm != null) {
            Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
            int center = (metrics.ascent + metrics.descent) / 2;
            // Metrics only grow: with ascent -30 and descent 10 the centre is -10, and a 48px side
            // gives ascent -34 and descent 14.
            fm.ascent = Math.min(metrics.ascent, center - side / 2);
            fm.descent = Math.max(metrics.descent, center + side / 2);
            fm.top = Math.min(metrics.top, fm.ascent);
            fm.bottom = Math.max(metrics.bottom, fm.descent);
        }
        return side;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (drawable == null) {
            return;
        }
        int side = side(paint);
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        int center = y + (metrics.ascent + metrics.descent) / 2;
        int left = Math.round(x);
        // Bottom is top plus side, not centre plus half, so an odd side such as 47 keeps its full
        // height.
        drawable.setBounds(left, center - side / 2, left + side, center - side / 2 + side);
        if (tintWithText) {
            drawable.setColorFilter(paint.getColor(), PorterDuff.Mode.SRC_IN);
        }
        drawable.draw(canvas);
    }
}
