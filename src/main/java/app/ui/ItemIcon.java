package app.ui;

/**
 * How an item's icon is given; kind tells the source.
 */
public class ItemIcon implements ItemAction {
    /**
     * Which source gives the icon; fixed at construction.
     */
    public final int kind;

    public ItemIcon(int kind) {
        this.kind = kind;
    }
}
