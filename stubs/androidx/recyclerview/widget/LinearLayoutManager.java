// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: places items one after another along one axis.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays the items out in a row (HORIZONTAL) or a column (VERTICAL), shifted by the scroll offset.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    int orientation;
    /**
     * Stored but never read, so items always run from the start; the library lays them out from
     * the end when this is true.
     */
    boolean reverseLayout;
    /**
     * Pixels of content scrolled past the start.
     */
    int scrollOffset;
    int pendingPosition = RecyclerView.NO_POSITION;
    int pendingOffset;
    int contentSize;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        // Any value is accepted here; the library throws IllegalArgumentException for anything but
        // HORIZONTAL or VERTICAL.
        this.orientation = orientation;
        requestLayout();
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    int mainSize() {
        return orientation == HORIZONTAL
                ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /**
     * WRAP_CONTENT gets AT_MOST the available size, so an item is never longer than the list along
     * the scroll axis; the library measures it UNSPECIFIED there.
     */
    static int specFor(int size, int available) {
        if (size >= 0) {
            return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
        }
        if (size == ViewGroup.LayoutParams.MATCH_PARENT) {
            return View.MeasureSpec.makeMeasureSpec(Math.max(available, 0), View.MeasureSpec.EXACTLY);
        }
        return View.MeasureSpec.makeMeasureSpec(Math.max(available, 0), View.MeasureSpec.AT_MOST);
    }

    void measureItem(View child, int width, int height) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        // Margins are not taken off the available size, unlike the library's
        // measureChildWithMargins.
        child.measure(specFor(params.width, width), specFor(params.height, height));
    }

    @Override
    public void layoutChildren() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        int[] starts = new int[getChildCount()];
        int pos = 0;
        // Every child is measured and placed, in view or not; the library lays out only the items
        // near the visible range.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureItem(child, width, height);
            starts[i] = pos;
            pos += margins(child, true) + (orientation == HORIZONTAL ? child.getMeasuredWidth() : child.getMeasuredHeight());
        }
        contentSize = pos;
        if (pendingPosition != RecyclerView.NO_POSITION && pendingPosition < starts.length) {
            scrollOffset = starts[pendingPosition] - pendingOffset;
            pendingPosition = RecyclerView.NO_POSITION;
        }
        scrollOffset = clamp(scrollOffset);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.MarginLayoutParams m = marginParams(child);
            if (orientation == HORIZONTAL) {
                int left = getPaddingLeft() + starts[i] - scrollOffset + m.leftMargin;
                int top = getPaddingTop() + m.topMargin;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            } else {
                int left = getPaddingLeft() + m.leftMargin;
                int top = getPaddingTop() + starts[i] - scrollOffset + m.topMargin;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
        }
    }

    static ViewGroup.MarginLayoutParams marginParams(View child) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        return params instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) params : new ViewGroup.MarginLayoutParams(params);
    }

    int margins(View child, boolean mainAxis) {
        ViewGroup.MarginLayoutParams m = marginParams(child);
        return (orientation == HORIZONTAL) == mainAxis ? m.leftMargin + m.rightMargin : m.topMargin + m.bottomMargin;
    }

    int clamp(int offset) {
        int max = Math.max(0, contentSize - mainSize());
        return Math.max(0, Math.min(offset, max));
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
        scrollToPositionWithOffset(position, 0);
    }

    /**
     * Scrolls so the item at the position starts the given pixels from the list's start.
     */
    public void scrollToPositionWithOffset(int position, int offset) {
        pendingPosition = position;
        pendingOffset = offset;
        int before = scrollOffset;
        if (recyclerView != null && getChildCount() > 0 && !recyclerView.dataChanged) {
            layoutChildren();
            int moved = scrollOffset - before;
            if (moved != 0) {
                recyclerView.dispatchOnScrolled(orientation == HORIZONTAL ? moved : 0, orientation == VERTICAL ? moved : 0);
            }
        } else {
            requestLayout();
        }
    }

    private int startOf(View child) {
        return orientation == HORIZONTAL ? child.getLeft() : child.getTop();
    }

    private int endOf(View child) {
        return orientation == HORIZONTAL ? child.getRight() : child.getBottom();
    }

    private int visibleStart() {
        return orientation == HORIZONTAL ? getPaddingLeft() : getPaddingTop();
    }

    private int visibleEnd() {
        return visibleStart() + mainSize();
    }

    public int findFirstVisibleItemPosition() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (endOf(child) > visibleStart() && startOf(child) < visibleEnd()) {
                return getPosition(child);
            }
        }
        return RecyclerView.NO_POSITION;
    }

    public int findFirstCompletelyVisibleItemPosition() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (startOf(child) >= visibleStart() && endOf(child) <= visibleEnd()) {
                return getPosition(child);
            }
        }
        return RecyclerView.NO_POSITION;
    }

    public int findLastVisibleItemPosition() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (endOf(child) > visibleStart() && startOf(child) < visibleEnd()) {
                return getPosition(child);
            }
        }
        return RecyclerView.NO_POSITION;
    }
}
