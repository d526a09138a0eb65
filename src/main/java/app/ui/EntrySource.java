package app.ui;

import java.util.List;

/**
 * DAO of the Purchase table; getValues reads the stored purchase records directly.
 */
public class EntrySource {
    public final DbConnection db;

    public EntrySource(DbConnection db) {
        this.db = db;
    }

    public List getValues() {
        // The cast assumes the runner returns a List. Each call reads again; nothing is cached.
        return (List) new DbTaskRunner(3).invoke(db.connection());
    }
}
