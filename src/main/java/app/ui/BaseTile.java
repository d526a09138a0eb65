package app.ui;

/**
 * A tile of a sheet or list: the layout it is shown with, and how to tell two tiles apart.
 */
public abstract class BaseTile {
    /**
     * An optional tag of the tile's owner.
     */
    public final Object tag;

    protected BaseTile(Object tag) {
        this.tag = tag;
    }

    /**
     * The layout resource this tile is shown with.
     */
    public abstract int getLayoutId();

    /**
     * Whether the other object is the same tile (its content may differ).
     */
    public abstract boolean isSameAs(Object other);

    public abstract boolean isSameTile(BaseTile other);
}
