package app.ui;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;

import java.util.List;

/**
 * A scrollbar with labelled items along its track and a thumb that shows the part in view. The
 * track runs down the scroll range; items are spread evenly along it.
 */
public abstract class ScrollbarBase {
    public final Context context;
    public float scale = 1.0f;
    public int viewWidth;
    public final ScrollbarLayout layout = new ScrollbarLayout();
    /**
     * The item that stands for entries without one of their own.
     */
    public Object fallback = "#";
    public RectF thumb = new RectF();
    public RectF thumbLayout = new RectF();
    /**
     * The height of one item on the track, from the last measure.
     */
    public float itemHeight;
    private int laidOutWidth = -1;

    public ScrollbarBase(Context context) {
        this.context = context;
    }

    public abstract float getScrollOffset(float position);

    public abstract boolean isDragging();

    public abstract void setViewWidth(int width);

    public abstract int getScrollRange();

    public abstract List getItems();

    public abstract ScrollStyle getStyle();

    public abstract boolean handleTouch(MotionEvent event);

    /**
     * Drops the item places when the width changed since they were laid out.
     */
    public void prepareLayout() {
        // laidOutWidth starts at -1, so the first call clears the cache unless viewWidth is also
        // -1. After that, only a width change clears it, because cached places span the old width.
        if (laidOutWidth != viewWidth) {
            layout.cache.clear();
            laidOutWidth = viewWidth;
        }
    }

    /**
     * Sizes the items: the scroll range shared by the items, at the current scale.
     */
    public void measureItems() {
        // Math.max(1, ...) keeps an empty list from dividing by zero. For example, a range of 1300
        // at scale 1 with 26 items gives an itemHeight of 50.
        int count = Math.max(1, getItems().size());
        itemHeight = getScrollRange() * scale / count;
    }

    /**
     * Places each item at its share of the track, across the view's width.
     */
    public void layoutItems() {
        List items = getItems();
        for (int i = 0; i < items.size(); i++) {
            // Null items are looked up under the fallback, which is how ScrollbarLayout.addItems
            // stores them. Items with no cached place are skipped. An item that appears twice
            // shares one RectF, so the later index wins.
            Object item = items.get(i) != null ? items.get(i) : fallback;
            RectF place = layout.cache.get(item);
            if (place != null) {
                place.set(0f, i * itemHeight, viewWidth, (i + 1) * itemHeight);
            }
        }
    }

    /**
     * The thumb over the track for a viewport given as fractions of the whole list.
     */
    public RectF computeThumb(RectF viewport) {
        float range = getScrollRange();
        // Viewport edges are fractions of the list. For example, 0.25 to 0.5 of a range of 2000
        // puts the thumb from 500 to 1000.
        return new RectF(0f, viewport.top * range, viewWidth, viewport.bottom * range);
    }
}
