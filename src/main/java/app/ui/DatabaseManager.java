package app.ui;

/**
 * Owns the database once it is opened.
 */
public final class DatabaseManager {
    /**
     * Left non-final, so the held database can be replaced later.
     */
    public ConfigDatabase database;

    public DatabaseManager(ConfigDatabase database) {
        this.database = database;
    }
}
