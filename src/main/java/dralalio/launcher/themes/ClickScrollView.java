/*
 * Sits over a RecyclerView paired with a SnapHelper and turns a tap on either outer third into a
 * smooth scroll one item back or forward. The snapped position is tracked by scrollListener, which
 * only does so once it is added to the list, and it is read again on each tap. Touches in the
 * middle third return false so they reach the views beneath.
 */
package dralalio.launcher.themes;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * An overlay over the themes list with two tap zones: a tap on the left third scrolls to the
 * previous theme, one on the right third to the next. Touches elsewhere go to the list below.
 */
public class ClickScrollView extends View {
    public RecyclerView recyclerView;
    public SnapHelper snapHelper;
    /**
     * The centred position, kept up to date as the list scrolls.
     */
    public int currentPosition = RecyclerView.NO_POSITION;

    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView list, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                updateCurrentPosition();
            }
        }

        @Override
        public void onScrolled(RecyclerView list, int dx, int dy) {
            updateCurrentPosition();
        }
    };

    public ClickScrollView(Context context) {
        super(context);
    }

    public ClickScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes the adapter position of the view the SnapHelper would snap to. When no view is found,
     * the last known position is kept.
     */
    void updateCurrentPosition() {
        if (recyclerView == null || snapHelper == null || recyclerView.getLayoutManager() == null) {
            return;
        }
        View snapView = snapHelper.findSnapView(recyclerView.getLayoutManager());
        if (snapView != null) {
            currentPosition = recyclerView.getLayoutManager().getPosition(snapView);
        }
    }

    /**
     * Example with a width of 300: x below 100 gives -1, x above 200 gives 1, and anything from
     * 100 to 200 gives 0.
     */
    private int zoneOf(float x) {
        int width = getWidth();
        if (x < width / 3f) {
            return -1;
        }
        if (x > width * 2 / 3f) {
            return 1;
        }
        return 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The zone is checked on every event, so a finger lifted in the middle third is not
        // claimed and scrolls nothing.
        if (recyclerView == null || zoneOf(event.getX()) == 0) {
            return false;
        }
        // Down and move events in a side zone are consumed so the gesture stays here; only the
        // lift scrolls.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            updateCurrentPosition();
            int target = currentPosition + zoneOf(event.getX());
            // Out-of-range targets are dropped: a left tap on position 0 gives -1, and a right tap
            // on the last item gives the item count.
            if (currentPosition != RecyclerView.NO_POSITION && recyclerView.getAdapter() != null
                    && target >= 0 && target < recyclerView.getAdapter().getItemCount()) {
                recyclerView.smoothScrollToPosition(target);
                performClick();
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
