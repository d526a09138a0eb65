package app.ui;

/**
 * A DAO's write for one kind of entity: one SQL statement run per entity, with the entity's values
 * bound to its placeholders.
 */
public final class EntityAdapter {
    public final String sql;
    public final EntityBinder binder;

    public EntityAdapter(String sql, EntityBinder binder) {
        this.sql = sql;
        this.binder = binder;
    }

    private void run(Database2 db, Object entity) {
        // Compiled again on every call. Each entity gets a fresh statement, closed before the next
        // one.
        Cursor2 statement = db.compile(sql);
        try {
            binder.bind(statement, entity);
            statement.step();
        } finally {
            statement.close();
        }
    }

    /** Writes one entity. */
    public void apply(Database2 db, Object entity) {
        run(db, entity);
    }

    /** Writes one entity and returns the id of the row it inserted, as a Long. */
    public Object applyWithResult(Database2 db, Object entity) {
        run(db, entity);
        // last_insert_rowid is kept per connection, so it must run on the same db right after the
        // insert. It returns null when no row comes back.
        Cursor2 cursor = db.rawQuery("SELECT last_insert_rowid()");
        try {
            return cursor.moveToFirst() ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
        }
    }

    /** Writes each entity of the collection. */
    public void refresh(Database2 db, Iterable<?> entities) {
        // Each entity is written on its own. This loop opens no transaction, so a failure leaves
        // earlier writes in place.
        for (Object entity : entities) {
            run(db, entity);
        }
    }

    /** Runs the statement for one entity, such as a delete by its id. */
    public void remove(Database2 db, Object entity) {
        run(db, entity);
    }

    static void bindText(Cursor2 statement, int index, String value) {
        // A null text is bound as SQL NULL.
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
