package app.ui;

/**
 * Keeps the listeners that are told about changes.
 */
public class ListenerRegistry {
    /**
     * Final, so the same list lasts as long as the registry and listeners change inside it.
     */
    public final ItemList listeners = new ItemList();
}
