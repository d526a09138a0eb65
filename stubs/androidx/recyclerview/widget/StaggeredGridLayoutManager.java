// Stand-in for androidx.recyclerview.widget.StaggeredGridLayoutManager: lays items out in spans, each item going to the shortest span.
package androidx.recyclerview.widget;

import android.view.View;
import android.view.ViewGroup;

/**
 * Places a RecyclerView's items in spanCount columns (or rows when horizontal), each item at
 * the end of the span that is shortest so far, and scrolls them along the orientation.
 */
public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private final int spanCount;
    private final int orientation;
    private int scrollOffset;
    private int contentSize;
    private int[] itemStarts = new int[0];

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        this.spanCount = Math.max(1, spanCount);
        this.orientation = orientation;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public int getOrientation() {
        return orientation;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    private int mainSize() {
        return orientation == HORIZONTAL
                ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int crossSize() {
        return orientation == HORIZONTAL
                ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
    }

    @Override
    public void layoutChildren() {
        // Every child is measured and placed, since the list keeps one child per item, unlike the
        // library, which lays out only the items needed to fill the visible area.
        int count = getChildCount();
        int spanSize = Math.max(0, crossSize()) / spanCount;
        int[] spanEnds = new int[spanCount];
        int[] spans = new int[count];
        itemStarts = new int[count];
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            // Margins and item decorations are left out of both measuring and placing here, unlike
            // the library, which measures and positions each child with its decoration insets and
            // margins.
            int exact = View.MeasureSpec.makeMeasureSpec(spanSize, View.MeasureSpec.EXACTLY);
            int free = params != null && params.height >= 0 && orientation == VERTICAL
                    ? View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY)
                    : params != null && params.width >= 0 && orientation == HORIZONTAL
                    ? View.MeasureSpec.makeMeasureSpec(params.width, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            if (orientation == VERTICAL) {
                child.measure(exact, free);
            } else {
                child.measure(free, exact);
            }
            int shortest = 0;
            for (int s = 1; s < spanCount; s++) {
                if (spanEnds[s] < spanEnds[shortest]) {
                    shortest = s;
                }
            }
            spans[i] = shortest;
            itemStarts[i] = spanEnds[shortest];
            spanEnds[shortest] += orientation == VERTICAL ? child.getMeasuredHeight() : child.getMeasuredWidth();
        }
        contentSize = 0;
        for (int end : spanEnds) {
            contentSize = Math.max(contentSize, end);
        }
        scrollOffset = clamp(scrollOffset);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int main = itemStarts[i] - scrollOffset;
            int cross = spans[i] * spanSize;
            if (orientation == VERTICAL) {
                int left = getPaddingLeft() + cross;
                int top = getPaddingTop() + main;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            } else {
                int left = getPaddingLeft() + main;
                int top = getPaddingTop() + cross;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
        }
    }

    private int clamp(int offset) {
        return Math.max(0, Math.min(offset, Math.max(0, contentSize - mainSize())));
    }

    @Override
    public int scrollBy(int delta) {
        int target = clamp(scrollOffset + delta);
        int moved = target - scrollOffset;
        if (moved != 0) {
            scrollOffset = target;
            layoutChildren();
        }
        return moved;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position >= 0 && position < itemStarts.length) {
            scrollOffset = clamp(itemStarts[position]);
            layoutChildren();
        } else {
            requestLayout();
        }
    }
}
