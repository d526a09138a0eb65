package app.ui;

/**
 * What the scrollbar drives in the home list: its model, whether the list is expanded, the
 * category whose rows get highlighted, scrolling to the top, and who is touching the scrollbar.
 */
public final class SectionCallbacks {
    public final ListModel listModel;
    public boolean expanded;
    public ListCategoryId trackBounds;
    /**
     * The scrollbar controller being touched, or null.
     */
    public ScrollbarGestureController touchedBy;

    public SectionCallbacks(ListModel listModel) {
        this.listModel = listModel;
    }

    public void scrollToTop() {
        // Before a RecyclerView is attached, this does nothing.
        if (listModel.recyclerView != null) {
            listModel.recyclerView.scrollToPosition(0);
        }
    }

    public void onScrollbarTouched(ScrollbarGestureController controller, boolean touched) {
        if (touched) {
            touchedBy = controller;
        } else if (touchedBy == controller) {
            touchedBy = null;
        }
    }
}
