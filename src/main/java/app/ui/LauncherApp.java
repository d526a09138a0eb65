package app.ui;

/**
 * An item's place (SlotQuery) as an item is built with it.
 */
public class LauncherApp extends SlotQuery {
    /**
     * kind and slotIndex go to SlotQuery unchanged.
     */
    public LauncherApp(int kind, int slotIndex) {
        super(kind, slotIndex);
    }
}
