package app.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the home screen list; its clicks go through the view state store.
 */
public abstract class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ViewStateStore viewStateStore;
    public final Context context;
    /** Whether the row keeps its own state across rebinds instead of being recycled freely. */
    public final boolean stateful;

    public ItemViewHolder(ViewStateStore viewStateStore, View itemView, boolean stateful) {
        super(itemView);
        this.viewStateStore = viewStateStore;
        // The context is read from the row's view once, at construction.
        this.context = itemView.getContext();
        this.stateful = stateful;
    }

    /**
     * Whether the row is one of the list's header rows.
     */
    public boolean isHeader() {
        // Rows are not headers unless a subclass overrides this.
        return false;
    }
}
