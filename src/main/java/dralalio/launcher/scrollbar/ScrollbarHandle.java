package dralalio.launcher.scrollbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.ui.SectionItem;

/**
 * The scrollbar's handle: a view that draws its accent line with paint.
 */
public class ScrollbarHandle extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int accentColor;
    /**
     * The section the handle shows, or null when none is selected.
     */
    public SectionItem currentSection;

    /**
     * Also sets the accessibility description to the section label (or clears it for null), then
     * redraws.
     */
    public void setCurrentSection(SectionItem section) {
        this.currentSection = section;
        setContentDescription(section == null ? null : section.label);
        invalidate();
    }

    public ScrollbarHandle(Context context) {
        super(context);
    }

    public ScrollbarHandle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draws a vertical line down the centre. Width 12 gives x 6 and a stroke of 3; width 2
        // gives a stroke of 1, the floor.
        float x = getWidth() / 2f;
        paint.setStrokeWidth(Math.max(1f, getWidth() / 4f));
        canvas.drawLine(x, 0, x, getHeight(), paint);
    }
}
