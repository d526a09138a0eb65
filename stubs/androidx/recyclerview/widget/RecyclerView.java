// Stand-in for androidx.recyclerview.widget.RecyclerView: a scrolling list that creates, binds and lays out its adapter's items through its layout manager.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EdgeEffect;

import java.util.ArrayList;
import java.util.List;

/**
 * A list view: its adapter makes and binds one view holder per item and its layout manager places
 * them. Every item has a child view (no recycling); scrolling moves them and tells the scroll
 * listeners.
 */
public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    Adapter adapter;
    LayoutManager layoutManager;
    final List<ViewHolder> holders = new ArrayList<>();
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private final RecycledViewPool recycledViewPool = new RecycledViewPool();
    /**
     * The factory is stored and returned but nothing here draws an edge effect with it, unlike the
     * library, which creates edge glows from it when the list is pulled past an end.
     */
    private EdgeEffectFactory edgeEffectFactory = new EdgeEffectFactory();
    private boolean hasFixedSize;
    private int itemViewCacheSize = 2;
    private int scrollState = SCROLL_STATE_IDLE;
    boolean dataChanged;
    private float lastTouchX;
    private float lastTouchY;

    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            dataChanged = true;
            requestLayout();
        }
    };

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.observers.remove(observer);
            this.adapter.onDetachedFromRecyclerView(this);
        }
        removeAllHolders();
        this.adapter = adapter;
        if (adapter != null) {
            adapter.observers.add(observer);
            adapter.onAttachedToRecyclerView(this);
        }
        dataChanged = true;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        if (this.layoutManager != null) {
            this.layoutManager.recyclerView = null;
        }
        this.layoutManager = layoutManager;
        if (layoutManager != null) {
            layoutManager.recyclerView = this;
        }
        requestLayout();
    }

    /**
     * The flag is only stored and read back here, so adapter changes always request a full layout,
     * unlike the library, which uses it to skip that for item-level changes.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
        this.hasFixedSize = hasFixedSize;
    }

    public boolean hasFixedSize() {
        return hasFixedSize;
    }

    /**
     * The size is stored but never read, so it has no effect here, unlike the library, where it
     * sets how many off-screen views are kept before they go to the pool.
     */
    public void setItemViewCacheSize(int size) {
        this.itemViewCacheSize = size;
    }

    public void setEdgeEffectFactory(EdgeEffectFactory factory) {
        this.edgeEffectFactory = factory;
    }

    public EdgeEffectFactory getEdgeEffectFactory() {
        return edgeEffectFactory;
    }

    public RecycledViewPool getRecycledViewPool() {
        return recycledViewPool;
    }

    public int getScrollState() {
        return scrollState;
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        scrollListeners.remove(listener);
    }

    /**
     * The view, its adapter, layout manager and context, for error messages.
     */
    public String exceptionLabel() {
        return " " + super.toString() + ", adapter:" + getAdapter() + ", layout:" + getLayoutManager() + ", context:" + getContext();
    }

    /**
     * Called when a child view is about to leave the window.
     */
    public void onChildDetachedFromWindow(View child) {
    }

    /**
     * Tells onChildDetachedFromWindow, then the adapter (for a child it holds), that the child
     * is about to leave the window.
     */
    public void dispatchChildDetached(View child) {
        onChildDetachedFromWindow(child);
        if (adapter != null) {
            for (ViewHolder holder : holders) {
                if (holder.itemView == child) {
                    adapter.onViewDetachedFromWindow(holder);
                    break;
                }
            }
        }
    }

    public ViewHolder getChildViewHolder(View child) {
        for (ViewHolder holder : holders) {
            if (holder.itemView == child) {
                return holder;
            }
        }
        throw new IllegalArgumentException("View " + child + " is not a direct child of " + this);
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        layoutIfNeeded();
        for (ViewHolder holder : holders) {
            if (holder.position == position) {
                return holder;
            }
        }
        return null;
    }

    public int getChildAdapterPosition(View child) {
        return getChildViewHolder(child).position;
    }

    /**
     * The jump happens at once and the state goes SETTLING then IDLE in the same call, so a snap
     * helper runs straight away, unlike the library, which animates the scroll over several
     * frames.
     */
    public void smoothScrollToPosition(int position) {
        if (layoutManager != null) {
            setScrollState(SCROLL_STATE_SETTLING);
            layoutManager.scrollToPosition(position);
            setScrollState(SCROLL_STATE_IDLE);
        }
    }

    public void scrollToPosition(int position) {
        if (layoutManager != null) {
            layoutManager.scrollToPosition(position);
        }
    }

    @Override
    public void scrollBy(int x, int y) {
        if (layoutManager == null) {
            return;
        }
        layoutIfNeeded();
        int dx = layoutManager.canScrollHorizontally() ? layoutManager.scrollBy(x) : 0;
        int dy = layoutManager.canScrollVertically() ? layoutManager.scrollBy(y) : 0;
        if (dx != 0 || dy != 0) {
            dispatchOnScrolled(dx, dy);
        }
    }

    /**
     * Scrolls instantly rather than animating, unlike the library; the IDLE change at the end lets
     * an attached snap helper correct the position in the same call.
     */
    public void smoothScrollBy(int x, int y) {
        setScrollState(SCROLL_STATE_SETTLING);
        scrollBy(x, y);
        setScrollState(SCROLL_STATE_IDLE);
    }

    void setScrollState(int state) {
        if (state == scrollState) {
            return;
        }
        scrollState = state;
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrollStateChanged(this, state);
        }
    }

    void dispatchOnScrolled(int dx, int dy) {
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, dx, dy);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (layoutManager == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                setScrollState(SCROLL_STATE_DRAGGING);
                scrollBy(Math.round(lastTouchX - event.getX()), Math.round(lastTouchY - event.getY()));
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                return true;
            // Lifting the finger goes straight to IDLE with no fling, and moves are applied with
            // no touch slop, unlike the library, which tracks velocity and can fling in the
            // SETTLING state.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setScrollState(SCROLL_STATE_IDLE);
                return true;
            default:
                return true;
        }
    }

    /**
     * Makes sure that every item has a bound holder; a data change rebinds them all.
     */
    void syncHolders() {
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (!dataChanged && holders.size() == count) {
            return;
        }
        dataChanged = false;
        List<ViewHolder> old = new ArrayList<>(holders);
        holders.clear();
        removeAllViewsInLayout();
        for (int position = 0; position < count; position++) {
            int type = adapter.getItemViewType(position);
            ViewHolder holder = null;
            for (ViewHolder candidate : old) {
                if (candidate.itemViewType == type) {
                    holder = candidate;
                    old.remove(candidate);
                    break;
                }
            }
            if (holder == null) {
                holder = adapter.onCreateViewHolder(this, type);
                holder.itemViewType = type;
            }
            holder.position = position;
            holder.owner = this;
            adapter.onBindViewHolder(holder, position, new ArrayList<>());
            holders.add(holder);
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            addViewInLayout(holder.itemView, -1, params != null ? params : generateDefaultLayoutParams(), true);
        }
        for (ViewHolder unused : old) {
            unused.owner = null;
            unused.position = NO_POSITION;
            adapter.onViewRecycled(unused);
        }
    }

    private void removeAllHolders() {
        for (ViewHolder holder : holders) {
            holder.owner = null;
            holder.position = NO_POSITION;
        }
        holders.clear();
        removeAllViews();
    }

    private void layoutIfNeeded() {
        if (isLayoutRequested() && getWidth() > 0 && layoutManager != null) {
            syncHolders();
            layoutManager.layoutChildren();
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Size comes only from the measure specs, so wrap_content fills the space offered, unlike
        // the library, whose layout manager can measure the children to wrap around them.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        syncHolders();
        if (layoutManager != null) {
            layoutManager.layoutChildren();
        }
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new MarginLayoutParams(params);
    }

    /**
     * Makes and binds the views of a list's items.
     */
    public abstract static class Adapter<VH extends ViewHolder> {
        final List<AdapterDataObserver> observers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_POSITION;
        }

        public void onViewRecycled(VH holder) {
        }

        /**
         * Called when the holder's view is about to leave the window.
         */
        public void onViewDetachedFromWindow(VH holder) {
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver observer : new ArrayList<>(observers)) {
                observer.onChanged();
            }
        }

        /**
         * Every finer-grained notify method here falls back to a full data-set change that rebinds
         * all holders, unlike the library, which reports the exact range to its observers.
         */
        public final void notifyItemChanged(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemChanged(int position, Object payload) {
            notifyDataSetChanged();
        }

        public final void notifyItemRangeChanged(int start, int count) {
            notifyDataSetChanged();
        }

        public final void notifyItemInserted(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemRangeInserted(int start, int count) {
            notifyDataSetChanged();
        }

        public final void notifyItemRemoved(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemRangeRemoved(int start, int count) {
            notifyDataSetChanged();
        }

        public final void notifyItemMoved(int from, int to) {
            notifyDataSetChanged();
        }
    }

    /**
     * Told when an adapter's data changes.
     */
    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }
    }

    /**
     * One item's view and its place in the list.
     */
    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;
        int itemViewType;
        RecyclerView owner;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getBindingAdapterPosition() {
            return owner == null ? NO_POSITION : position;
        }

        public final int getAdapterPosition() {
            return getBindingAdapterPosition();
        }

        public final int getAbsoluteAdapterPosition() {
            return getBindingAdapterPosition();
        }

        public final int getLayoutPosition() {
            return position;
        }

        public final int getItemViewType() {
            return itemViewType;
        }
    }

    /**
     * Places a RecyclerView's item views and scrolls them.
     */
    public abstract static class LayoutManager extends app.ui.LayoutManagerBase {
        RecyclerView recyclerView;

        /**
         * Places the children (one per item, in item order) for the current scroll.
         */
        public abstract void layoutChildren();

        /**
         * Scrolls by up to the given pixels along its axis and returns how far it moved.
         */
        public abstract int scrollBy(int delta);

        public abstract void scrollToPosition(int position);

        public boolean canScrollHorizontally() {
            return false;
        }

        public boolean canScrollVertically() {
            return false;
        }

        public RecyclerView getRecyclerView() {
            return recyclerView;
        }

        public int getChildCount() {
            return recyclerView == null ? 0 : recyclerView.getChildCount();
        }

        public View getChildAt(int index) {
            return recyclerView == null ? null : recyclerView.getChildAt(index);
        }

        public int getItemCount() {
            return recyclerView == null || recyclerView.adapter == null ? 0 : recyclerView.adapter.getItemCount();
        }

        public int getWidth() {
            return recyclerView == null ? 0 : recyclerView.getWidth();
        }

        public int getHeight() {
            return recyclerView == null ? 0 : recyclerView.getHeight();
        }

        public int getPaddingLeft() {
            return recyclerView == null ? 0 : recyclerView.getPaddingLeft();
        }

        public int getPaddingTop() {
            return recyclerView == null ? 0 : recyclerView.getPaddingTop();
        }

        public int getPaddingRight() {
            return recyclerView == null ? 0 : recyclerView.getPaddingRight();
        }

        public int getPaddingBottom() {
            return recyclerView == null ? 0 : recyclerView.getPaddingBottom();
        }

        public int getPosition(View view) {
            return recyclerView.getChildViewHolder(view).getLayoutPosition();
        }

        public View findViewByPosition(int position) {
            if (recyclerView == null) {
                return null;
            }
            for (ViewHolder holder : recyclerView.holders) {
                if (holder.position == position) {
                    return holder.itemView;
                }
            }
            return null;
        }

        public void requestLayout() {
            if (recyclerView != null) {
                recyclerView.requestLayout();
            }
        }
    }

    /**
     * Told of scroll state changes and of every scroll step.
     */
    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    /**
     * Makes the edge effects shown when a list is pulled past its ends.
     */
    public static class EdgeEffectFactory {
        public static final int DIRECTION_LEFT = 0;
        public static final int DIRECTION_TOP = 1;
        public static final int DIRECTION_RIGHT = 2;
        public static final int DIRECTION_BOTTOM = 3;

        public EdgeEffect createEdgeEffect(RecyclerView view, int direction) {
            return new EdgeEffect(view.getContext());
        }
    }

    /**
     * Spare view holders kept for reuse, by view type.
     */
    public static class RecycledViewPool {
        private final List<ViewHolder> scrap = new ArrayList<>();

        /**
         * Holders go into one list with no per-type limit and nothing takes them back out, unlike
         * the library, which caps each view type (five by default) and hands holders back for
         * reuse.
         */
        public void putRecycledView(ViewHolder holder) {
            scrap.add(holder);
        }

        public void clear() {
            scrap.clear();
        }
    }
}
