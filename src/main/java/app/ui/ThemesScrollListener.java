package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.themes.ThemesActivity;

/**
 * The themes screen's scroll listener: once the list comes to rest, a pending scroll position
 * (if any) is scrolled to and cleared.
 */
public final class ThemesScrollListener extends RecyclerView.OnScrollListener {
    public final ThemesActivity activity;

    public ThemesScrollListener(ThemesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // -1 means no pending position. It is cleared before scrolling, so the idle state that
        // ends this smooth scroll does not scroll again.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && activity.getPendingScrollPosition() != -1) {
            int position = activity.getPendingScrollPosition();
            activity.setPendingScrollPosition(-1);
            recyclerView.smoothScrollToPosition(position);
        }
    }
}
