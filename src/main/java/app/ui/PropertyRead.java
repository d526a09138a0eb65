/*
 * Each call casts its argument to Database2, runs the statement for the kind fixed at construction
 * through a Cursor2, and closes that cursor in a finally block even when reading or binding
 * throws. Only kind 21 reads owner, so the one-argument constructor, which leaves it null, fits
 * the two read kinds.
 */
package app.ui;

import java.util.ArrayList;

/**
 * App table tasks, chosen by kind: 17 reads the highest app id (null when there are no apps),
 * 20 reads all app rows in id order, 21 inserts or replaces the Page it was built with.
 */
public final class PropertyRead implements TaskFunction {
    public final Object owner;
    public final int kind;

    public PropertyRead(int kind) {
        this(null, kind);
    }

    public PropertyRead(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        Database2 db = (Database2) obj;
        switch (kind) {
            case 17: {
                Cursor2 cursor = db.rawQuery("SELECT MAX(id) FROM App");
                try {
                    // MAX over an empty table still yields one row holding NULL, which isNull
                    // turns into a null result; the long is cast to int, so only ids in int range
                    // come back unchanged.
                    return cursor.moveToNext() && !cursor.isNull(0) ? Integer.valueOf((int) cursor.getLong(0)) : null;
                } finally {
                    cursor.close();
                }
            }
            case 20: {
                Cursor2 cursor = db.rawQuery("SELECT id, package_name, class_name, user, label, flags, updated_at FROM App ORDER BY id ASC");
                try {
                    ArrayList<Page> pages = new ArrayList<>();
                    while (cursor.moveToNext()) {
                        // Columns are read by position in the SELECT order; a NULL label stays
                        // null, and id and flags are narrowed to int.
                        pages.add(new Page((int) cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.getLong(3),
                                cursor.isNull(4) ? null : cursor.getString(4), (int) cursor.getLong(5), cursor.getLong(6)));
                    }
                    // An empty table gives an empty array, never null.
                    return pages.toArray(new Page[0]);
                } finally {
                    cursor.close();
                }
            }
            case 21: {
                Page page = (Page) owner;
                Cursor2 cursor = db.rawQuery("INSERT OR REPLACE INTO App (id, package_name, class_name, user, label, flags, updated_at) VALUES (?, ?, ?, ?, ?, ?, ?)");
                try {
                    cursor.bindLong(1, page.index);
                    cursor.bindString(2, page.packageName);
                    cursor.bindString(3, page.className);
                    cursor.bindLong(4, page.userSerial);
                    // A null label is bound as SQL NULL rather than handed to bindString.
                    if (page.label == null) {
                        cursor.bindNull(5);
                    } else {
                        cursor.bindString(5, page.label);
                    }
                    cursor.bindLong(6, page.flags);
                    cursor.bindLong(7, page.updatedAt);
                    cursor.moveToNext();
                } finally {
                    cursor.close();
                }
                return VoidResult.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("Unknown App task " + kind);
        }
    }
}
