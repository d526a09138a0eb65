// Stand-in for androidx.recyclerview.widget.GridLayoutManager: places vertical-list items in rows of spans.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays items out in rows of spanCount columns; an item takes as many spans as its SpanSizeLookup
 * says, and an item that does not fit in the current row starts the next one.
 */
public class GridLayoutManager extends LinearLayoutManager {
    int spanCount;
    private SpanSizeLookup spanSizeLookup = new DefaultSpanSizeLookup();

    public GridLayoutManager(Context context, int spanCount) {
        this(context, spanCount, VERTICAL, false);
    }

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        // Counts below one become one here, where the library throws IllegalArgumentException.
        this.spanCount = Math.max(1, spanCount);
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = Math.max(1, spanCount);
        requestLayout();
    }

    public SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }

    public void setSpanSizeLookup(SpanSizeLookup lookup) {
        this.spanSizeLookup = lookup == null ? new DefaultSpanSizeLookup() : lookup;
        requestLayout();
    }

    @Override
    public void layoutChildren() {
        // Horizontal grids fall back to one plain row that ignores spans; the library stacks the
        // spans down each column.
        if (orientation == HORIZONTAL) {
            super.layoutChildren();
            return;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int spanWidth = width / spanCount;
        int count = getChildCount();
        int[] rowTops = new int[count];
        int[] spans = new int[count];
        int top = 0;
        int span = 0;
        int rowHeight = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Span sizes are clamped to 1..spanCount, whereas the library throws when an item
            // needs more spans than the grid has.
            int size = Math.max(1, Math.min(spanCount, spanSizeLookup.getSpanSize(getPosition(child))));
            if (span + size > spanCount) {
                top += rowHeight;
                span = 0;
                rowHeight = 0;
            }
            ViewGroup.LayoutParams params = child.getLayoutParams();
            int itemWidth = spanWidth * size;
            child.measure(View.MeasureSpec.makeMeasureSpec(itemWidth - margins(child, true), View.MeasureSpec.EXACTLY),
                    specFor(params.height, getHeight()));
            rowTops[i] = top;
            spans[i] = span;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + margins(child, false));
            span += size;
        }
        contentSize = top + rowHeight;
        if (pendingPosition != RecyclerView.NO_POSITION && pendingPosition < count) {
            scrollOffset = rowTops[pendingPosition] - pendingOffset;
            pendingPosition = RecyclerView.NO_POSITION;
        }
        scrollOffset = clamp(scrollOffset);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            ViewGroup.MarginLayoutParams m = marginParams(child);
            int left = getPaddingLeft() + spans[i] * spanWidth + m.leftMargin;
            int childTop = getPaddingTop() + rowTops[i] - scrollOffset + m.topMargin;
            child.layout(left, childTop, left + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
        }
    }

    /**
     * Says how many spans the item at a position takes.
     */
    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }

    /**
     * Every item takes one span.
     */
    public static final class DefaultSpanSizeLookup extends SpanSizeLookup {
        @Override
        public int getSpanSize(int position) {
            return 1;
        }
    }
}
