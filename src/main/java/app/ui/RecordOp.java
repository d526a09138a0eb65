package app.ui;

/**
 * A registry record operation: kind 1 writes the record's title and subtitle to its row; kind 0
 * returns the row id of the stored record with the record's id.
 */
public final class RecordOp implements Function {
    public final RegistryHolder holder;
    public final Record record;
    public final int kind;

    public RecordOp(RegistryHolder holder, Record record, int kind) {
        this.holder = holder;
        this.record = record;
        this.kind = kind;
    }

    @Override
    public Object apply(Object connection) {
        Database2 db = (Database2) connection;
        if (kind == 1) {
            // Matches on id, not row_id; when no row has that id, nothing changes and no error is
            // raised.
            Cursor2 update = db.compile("UPDATE RegistryRecord SET title = ?, subtitle = ? WHERE id = ?");
            try {
                EntityAdapter.bindText(update, 1, record.title);
                EntityAdapter.bindText(update, 2, record.subtitle);
                update.bindString(3, record.id);
                // One step runs the update; it returns no rows.
                update.step();
            } finally {
                update.close();
            }
            return Defaults.UNIT;
        }
        // Every kind other than 1 runs this lookup.
        Cursor2 query = db.rawQuery("SELECT row_id FROM RegistryRecord WHERE id = ?");
        try {
            query.bindString(1, record.id);
            // A missing record throws here rather than giving null.
            if (!query.moveToFirst()) {
                throw new IllegalStateException("No record with id " + record.id);
            }
            // Boxed so that both kinds return an Object.
            return Long.valueOf(query.getLong(0));
        } finally {
            query.close();
        }
    }
}
