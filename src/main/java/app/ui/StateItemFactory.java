package app.ui;

/**
 * Makes the contents of list items.
 */
public class StateItemFactory {
    public static final StateItemFactory DEFAULT = new StateItemFactory();

    /**
     * A subclass can override make to change every item made through create.
     */
    public StateItem make(TextValue title, int iconRes, FunctionAdapter loader) {
        return new StateItem(title, iconRes, loader);
    }

    /**
     * Makes an item's contents with the factory (the default one when null); extra and mask are
     * the defaults of the call.
     */
    public static StateItem create(StateItemFactory factory, TextValue title, int iconRes, FunctionAdapter loader, Object extra,
            int mask) {
        // A null factory falls back to DEFAULT, so callers may pass null to get plain StateItem
        // values.
        return (factory != null ? factory : DEFAULT).make(title, iconRes, loader);
    }
}
