/*
 * Paints the thumb rectangle of the attached ScrollbarBase in its style's thumb colour, or in a
 * fixed grey when the style is null. It passes its width to the scrollbar on each size change.
 * Nothing is drawn until a scrollbar is set.
 */
package dralalio.launcher.themes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.ui.ScrollStyle;
import app.ui.ScrollbarBase;

/**
 * Draws the scrollbar of a theme preview's app list: its thumb in the style's colour.
 */
public class ThemePreviewScrollbarView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ScrollbarBase scrollbar;

    public ThemePreviewScrollbarView(Context context) {
        super(context);
    }

    public ThemePreviewScrollbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only redraws. The scrollbar gets the view width at the next size change, not here.
     */
    public void setScrollbar(ScrollbarBase scrollbar) {
        this.scrollbar = scrollbar;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (scrollbar != null) {
            scrollbar.setViewWidth(width);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (scrollbar == null) {
            return;
        }
        ScrollStyle style = scrollbar.getStyle();
        paint.setColor(style != null ? style.thumbColor : 0xFF888888);
        canvas.drawRect(scrollbar.thumb, paint);
    }
}
