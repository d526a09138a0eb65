package app.ui;

/**
 * Reads the slots of one side (0 left, 1 right) into an array of the given size; each slot
 * holds the query for the item placed there, empty slots stay null.
 */
public final class SlotTask implements TaskFunction {
    public final int side;
    public final int count;

    public SlotTask(int side, int count) {
        this.side = side;
        this.count = count;
    }

    @Override
    public Object invoke(Object obj) {
        // Rows come in ascending position; bind the side before the first step.
        Cursor2 cursor = ((Database2) obj).rawQuery("SELECT position, item_kind, item_id FROM Slot WHERE side = ? ORDER BY position ASC");
        try {
            cursor.bindLong(1, side);
            // Sized by count, not by the rows: positions outside 0..count-1 are dropped, and a
            // later row with the same position overwrites the earlier one.
            SlotQuery[] slots = new SlotQuery[count];
            while (cursor.moveToNext()) {
                int position = (int) cursor.getLong(0);
                if (position >= 0 && position < count) {
                    slots[position] = new SlotQuery((int) cursor.getLong(1), (int) cursor.getLong(2));
                }
            }
            return slots;
        } finally {
            // Closed even when binding or reading throws.
            cursor.close();
        }
    }
}
