package app.ui;

/**
 * Runs a DAO block on the database, inside a transaction when asked (see DbExecutor).
 */
public abstract class DbUtils {
    /**
     * Only forwards to DbExecutor.execute; block is a Function or a TaskFunction.
     */
    public static Object runInTransaction(DbConnection db, boolean readOnly, boolean inTransaction, Object block) {
        return DbExecutor.execute(db, readOnly, inTransaction, block);
    }
}
