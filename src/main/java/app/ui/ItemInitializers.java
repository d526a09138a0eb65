package app.ui;

/**
 * Owner of the loaders that items are made with (named by their function adapters).
 */
public final class ItemInitializers {
    /**
     * Not instantiable; the class is only a holder.
     */
    private ItemInitializers() {
    }
}
