package app.ui;

/**
 * DAO of the Tag table: the tags pinned to the app list.
 */
public class ShortcutInfoDao {
    public final DbConnection db;

    /**
     * Keeps the connection that Tag table queries run on.
     */
    public ShortcutInfoDao(DbConnection db) {
        this.db = db;
    }
}
