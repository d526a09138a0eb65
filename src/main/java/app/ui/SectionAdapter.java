package app.ui;

/**
 * One section row of a category, which can be highlighted while the scrollbar selects its item.
 */
public final class SectionAdapter {
    public final SectionItem item;
    /**
     * Starts false and changes only through setHighlighted or a direct write.
     */
    public boolean highlighted;

    public SectionAdapter(SectionItem item) {
        this.item = item;
    }

    /**
     * The section item this row shows.
     */
    public SectionItem getAdapter() {
        // Always the item the row was built with, since the field is final.
        return item;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }
}
