package app.ui;

/**
 * Runs a DAO task on a database connection and waits for its result (BlockingQueries under the
 * name the repository uses).
 */
public class DbQuery extends BlockingQueries {

    /**
     * Passes straight through to getOrBlock with the same flags.
     */
    public static Object query(DbConnection db, boolean readOnly, boolean inTransaction, TaskFunction task) {
        return getOrBlock(db, readOnly, inTransaction, task);
    }
}
