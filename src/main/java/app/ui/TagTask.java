/*
 * Runs on a Database2 connection and reads every Tag row into a list of TagEntry, ordered by
 * position with id breaking ties.
 */
package app.ui;

import java.util.ArrayList;

/**
 * Reads the pinned tags in position order.
 */
public final class TagTask implements TaskFunction {
    public final ShortcutInfoDao dao;

    public TagTask(ShortcutInfoDao dao) {
        this.dao = dao;
    }

    @Override
    public Object invoke(Object obj) {
        Cursor2 cursor = ((Database2) obj).rawQuery("SELECT id, name, flags, position FROM Tag ORDER BY position ASC, id ASC");
        try {
            ArrayList<TagEntry> tags = new ArrayList<>();
            while (cursor.moveToNext()) {
                // Columns are read as longs and narrowed to int, so values outside int range wrap.
                tags.add(new TagEntry((int) cursor.getLong(0), cursor.getString(1), (int) cursor.getLong(2), (int) cursor.getLong(3)));
            }
            return tags;
        } finally {
            // Closing in finally frees the cursor even if a row read throws.
            cursor.close();
        }
    }
}
