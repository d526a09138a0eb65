package app.ui;

import java.util.Arrays;
import java.util.List;

/**
 * DAO of the App table: the stored launcher apps, one row per component and user.
 */
public class AppDao {
    public final DbConnection db;

    public AppDao(DbConnection db) {
        this.db = db;
    }

    public List<Page> getAll() {
        // Arrays.asList gives a fixed-size list backed by the array, so add or remove throws.
        return Arrays.asList((Page[]) BlockingQueries.getOrBlock(db, true, false, new PropertyRead(this, 20)));
    }

    /** Inserts or replaces an app row. */
    public void upsert(Page page) {
        BlockingQueries.getOrBlock(db, false, true, new PropertyRead(page, 21));
    }
}
