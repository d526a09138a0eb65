package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list screen's views: the list, the view shown when it is empty, and its presenter.
 */
public final class RecyclerHolder {
    public final RecyclerView recyclerView;
    public final View emptyView;
    public final ListPresenter presenter;

    /**
     * Holds the three together; nothing here switches between the list and emptyView.
     */
    public RecyclerHolder(RecyclerView recyclerView, View emptyView, ListPresenter presenter) {
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.presenter = presenter;
    }
}
