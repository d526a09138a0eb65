package app.ui;

/**
 * Inserts a registry record unless one with its id is stored; returns the new row id, or null
 * when the record was stored already.
 */
public final class InsertOp implements Function {
    public final String id;
    public final String title;
    public final String subtitle;

    public InsertOp(String id, String title, String subtitle) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public Object apply(Object connection) {
        Database2 db = (Database2) connection;
        // OR IGNORE turns a conflict with a stored row into no change instead of an error.
        Cursor2 insert = db.compile("INSERT OR IGNORE INTO RegistryRecord (id, title, subtitle) VALUES (?, ?, ?)");
        try {
            insert.bindString(1, id);
            EntityAdapter.bindText(insert, 2, title);
            EntityAdapter.bindText(insert, 3, subtitle);
            insert.step();
        } finally {
            insert.close();
        }
        // changes() is 0 after an ignored insert, which is how an already stored record is told
        // apart; both values are read on this connection right after the insert.
        Cursor2 changes = db.rawQuery("SELECT changes(), last_insert_rowid()");
        try {
            if (changes.moveToFirst() && changes.getLong(0) > 0) {
                return Long.valueOf(changes.getLong(1));
            }
            return null;
        } finally {
            changes.close();
        }
    }
}
