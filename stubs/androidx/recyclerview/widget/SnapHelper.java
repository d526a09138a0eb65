// Stand-in for androidx.recyclerview.widget.SnapHelper: settles a list so that one item is snapped in place when scrolling stops.
package androidx.recyclerview.widget;

import android.view.View;

/**
 * When the attached list stops scrolling, scrolls it by the distance that puts the snap view in
 * place.
 */
public abstract class SnapHelper extends RecyclerView.OnScrollListener {
    protected RecyclerView recyclerView;

    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView == recyclerView) {
            return;
        }
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(this);
        }
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(this);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            snapToTargetExistingView();
        }
    }

    void snapToTargetExistingView() {
        RecyclerView.LayoutManager layoutManager = recyclerView == null ? null : recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        View snapView = findSnapView(layoutManager);
        if (snapView == null) {
            return;
        }
        int[] distance = calculateDistanceToFinalSnap(layoutManager, snapView);
        if (distance != null && (distance[0] != 0 || distance[1] != 0)) {
            // Unlike the library, which smooth-scrolls to the snap, this stub jumps there at once.
            recyclerView.scrollBy(distance[0], distance[1]);
        }
    }

    public abstract int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView);

    public abstract View findSnapView(RecyclerView.LayoutManager layoutManager);
}
