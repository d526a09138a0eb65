package app.ui;

/**
 * DAO of the App table as the save-slot loader reads it: the highest app id and all app rows.
 */
public class SettingsDao {
    /**
     * The connection the queries run on, held as given.
     */
    public final DbConnection db;

    public SettingsDao(DbConnection db) {
        this.db = db;
    }
}
