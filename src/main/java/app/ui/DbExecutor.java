package app.ui;

/**
 * Runs a DAO operation on a connection of the database, blocking until it is done, inside a
 * transaction when asked. The operation is a Function or a TaskFunction given the connection.
 */
public abstract class DbExecutor {
    public static Object execute(DbConnection db, boolean readOnly, boolean inTransaction, Object operation) {
        // Anything that is not a Function is cast to TaskFunction, so other types throw
        // ClassCastException when run.
        return BlockingQueries.getOrBlock(db, readOnly, inTransaction, connection -> operation instanceof Function
                ? ((Function) operation).apply(connection) : ((TaskFunction) operation).invoke(connection));
    }
}
