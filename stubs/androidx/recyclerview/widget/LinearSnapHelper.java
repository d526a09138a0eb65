// Stand-in for androidx.recyclerview.widget.LinearSnapHelper: snaps the item nearest the list's centre to the centre.
package androidx.recyclerview.widget;

import android.view.View;

/**
 * Snaps the child whose centre is nearest the list's centre.
 */
public class LinearSnapHelper extends SnapHelper {
    private static int center(RecyclerView.LayoutManager layoutManager, boolean horizontal) {
        return horizontal
                ? layoutManager.getPaddingLeft() + (layoutManager.getWidth() - layoutManager.getPaddingLeft() - layoutManager.getPaddingRight()) / 2
                : layoutManager.getPaddingTop() + (layoutManager.getHeight() - layoutManager.getPaddingTop() - layoutManager.getPaddingBottom()) / 2;
    }

    private static int childCenter(View child, boolean horizontal) {
        return horizontal ? (child.getLeft() + child.getRight()) / 2 : (child.getTop() + child.getBottom()) / 2;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = childCenter(targetView, true) - center(layoutManager, true);
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = childCenter(targetView, false) - center(layoutManager, false);
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager == null || layoutManager.getChildCount() == 0) {
            return null;
        }
        // Unlike the library, which checks vertical scrolling first and returns null when the
        // manager scrolls neither way, this stub prefers the horizontal axis and otherwise always
        // measures along the vertical one.
        boolean horizontal = layoutManager.canScrollHorizontally();
        int center = center(layoutManager, horizontal);
        View closest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            int distance = Math.abs(childCenter(child, horizontal) - center);
            if (distance < best) {
                best = distance;
                closest = child;
            }
        }
        return closest;
    }
}
