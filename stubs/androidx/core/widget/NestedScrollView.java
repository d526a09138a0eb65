// Stand-in for androidx.core's NestedScrollView: a plain vertical ScrollView.
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.OverScroller;
import android.widget.ScrollView;

/**
 * A vertical scroll view.
 */
public class NestedScrollView extends ScrollView {
    /**
     * Drives flings started with fling(int); aborting it stops the fling.
     */
    public final OverScroller mScroller = new OverScroller(getContext());

    /**
     * This is a plain ScrollView, so nothing reaches nested scrolling parents, unlike the
     * library's view.
     */
    public NestedScrollView(Context context) {
        super(context);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Flings the content with the vertical velocity, within the scroll range.
     */
    @Override
    public void fling(int velocityY) {
        if (getChildCount() > 0) {
            int height = getHeight() - getPaddingTop() - getPaddingBottom();
            int range = Math.max(0, getChildAt(0).getHeight() - height);
            mScroller.fling(getScrollX(), getScrollY(), 0, velocityY, 0, 0, 0, range);
            postInvalidateOnAnimation();
        }
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidateOnAnimation();
        } else {
            super.computeScroll();
        }
    }

    /**
     * Pixels scrolled per unit of a vertical scroll event: the theme's preferred list item height.
     */
    public float getVerticalScrollFactorCompat() {
        TypedValue outValue = new TypedValue();
        if (!getContext().getTheme().resolveAttribute(android.R.attr.listPreferredItemHeight, outValue, true)) {
            throw new IllegalStateException("Expected theme to define listPreferredItemHeight.");
        }
        return outValue.getDimension(getContext().getResources().getDisplayMetrics());
    }
}
