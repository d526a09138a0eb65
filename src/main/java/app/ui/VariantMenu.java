package app.ui;

/**
 * The menu of Anycons styles; its handler is told of the chosen style.
 */
public class VariantMenu {
    /**
     * Fixed at construction; every selection in this menu goes to this handler.
     */
    public final VariantSelectionHandler selectionHandler;

    public VariantMenu(VariantSelectionHandler selectionHandler) {
        this.selectionHandler = selectionHandler;
    }
}
