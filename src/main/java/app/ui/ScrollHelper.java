/*
 * Attaches itself to the RecyclerView when built and forwards callbacks to each ListScrollListener
 * in registration order: scroll deltas as they come, onStopped when scrolling goes idle,
 * configChanged's config, and onDestroyed from destroy.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Hands the home list's scroll events, layout config changes and its end to the registered
 * ListScrollListeners.
 */
public class ScrollHelper extends RecyclerView.OnScrollListener {
    public final ArrayList<ListScrollListener> listeners = new ArrayList<>();

    public ScrollHelper(RecyclerView list) {
        list.addOnScrollListener(this);
    }

    public void registerScrollListener(ListScrollListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Iterates over a copy so a listener may register others during the callback without a
        // ConcurrentModificationException.
        for (ListScrollListener listener : new ArrayList<>(listeners)) {
            listener.onScrolled(recyclerView, dx, dy);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Dragging and settling states are ignored; only the return to idle is reported.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            for (ListScrollListener listener : new ArrayList<>(listeners)) {
                listener.onStopped();
            }
        }
    }

    public void configChanged(LayoutConfig config) {
        for (ListScrollListener listener : new ArrayList<>(listeners)) {
            listener.onConfigChanged(config);
        }
    }

    public void destroy() {
        for (ListScrollListener listener : new ArrayList<>(listeners)) {
            listener.onDestroyed();
        }
        // Listeners are dropped after being told; the helper itself stays attached to the
        // RecyclerView.
        listeners.clear();
    }
}
