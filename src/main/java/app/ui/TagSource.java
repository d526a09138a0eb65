package app.ui;

/**
 * DAO of the pinned shortcut rows that the dock list shows.
 */
public class TagSource extends Owner {
    public final DbConnection db;

    /**
     * Keeps the connection as given; unlike SurveyDao, it creates no table here.
     */
    public TagSource(DbConnection db) {
        this.db = db;
    }
}
