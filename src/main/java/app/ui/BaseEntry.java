package app.ui;

/**
 * An entry of a list, of a view type, with its enabled state and owner.
 */
public abstract class BaseEntry {
    /**
     * Fixed at construction; enabled state and owner come from each subclass.
     */
    public final int viewType;

    public BaseEntry(int viewType) {
        this.viewType = viewType;
    }

    public abstract boolean isEnabled();

    public abstract Owner getOwner();
}
