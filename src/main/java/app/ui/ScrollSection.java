package app.ui;

/**
 * One section of the alphabet scrollbar: the adapter position of its first item (-1 for the top
 * of the list) and the item it stands for.
 */
public final class ScrollSection {
    /**
     * Can be -1 for the top of the list, which is not a real adapter position.
     */
    public final int position;
    public final SectionItem item;

    public ScrollSection(int position, SectionItem item) {
        this.position = position;
        this.item = item;
    }
}
