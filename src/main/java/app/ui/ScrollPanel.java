package app.ui;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The adapter of the list that the scrollbar scrolls; it redraws item ranges on request.
 */
public abstract class ScrollPanel extends RecyclerView.Adapter {
    public void notifyRangeChanged(int start, int count) {
        // Marks items start through start + count - 1 changed so they rebind.
        notifyItemRangeChanged(start, count);
    }
}
