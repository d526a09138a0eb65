package app.ui;

/**
 * DAO of the Slot table: the items placed on the left (side 0) and right (side 1) slots.
 */
public class SlotSource {
    public final DbConnection db;

    /**
     * Keeps the given connection as is; nothing is opened or checked here.
     */
    public SlotSource(DbConnection db) {
        this.db = db;
    }
}
