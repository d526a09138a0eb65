package app.ui;

import android.database.sqlite.SQLiteDatabase;

/**
 * Runs a DAO task on a database connection on the calling thread, blocking it until the task is
 * done; inside a transaction when asked.
 */
public class BlockingQueries {

    public static Object getOrBlock(DbConnection db, boolean readOnly, boolean inTransaction, TaskFunction task) {
        Database2 connection = db.connection();
        // Without a transaction the task runs straight on the connection, and readOnly plays no
        // part.
        if (!inTransaction) {
            return task.invoke(connection);
        }
        SQLiteDatabase sqlite = connection.db;
        sqlite.beginTransaction();
        try {
            Object result = task.invoke(connection);
            // Marked successful only once the task returns; if the task throws, endTransaction
            // rolls the work back.
            sqlite.setTransactionSuccessful();
            return result;
        } finally {
            sqlite.endTransaction();
        }
    }
}
