package app.ui;

import android.database.sqlite.SQLiteOpenHelper;
import android.os.Looper;

/**
 * Base of the app's SQLite databases: opens its helper on first use, guards against use on the
 * main thread (unless allowed) and from inside a suspending transaction, and wraps transactions.
 */
public abstract class DatabaseBase {
    public boolean allowMainThreadQueries;
    /**
     * Set while a suspending transaction runs on the thread.
     */
    public final ThreadLocal<Integer> suspendingTransactionId = new ThreadLocal<>();
    private SQLiteOpenHelper openHelper;

    protected abstract SQLiteOpenHelper createOpenHelper();

    /**
     * Synchronized so that concurrent first calls create only one helper.
     */
    public final synchronized SQLiteOpenHelper getOpenHelper() {
        if (openHelper == null) {
            openHelper = createOpenHelper();
        }
        return openHelper;
    }

    public final void assertNotMainThread() {
        // Skipped when allowMainThreadQueries is set; it compares threads, not loopers.
        if (!allowMainThreadQueries && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public final void assertNotSuspendingTransaction() {
        // Fails only outside a real transaction: a thread inside one may use the database even
        // with a suspending transaction id set.
        if (!getOpenHelper().getWritableDatabase().inTransaction() && suspendingTransactionId.get() != null) {
            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
        }
    }

    public final void beginTransaction() {
        // The main-thread check runs before the writable database is opened.
        assertNotMainThread();
        getOpenHelper().getWritableDatabase().beginTransaction();
    }

    public final void setTransactionSuccessful() {
        getOpenHelper().getWritableDatabase().setTransactionSuccessful();
    }

    public final void endTransaction() {
        getOpenHelper().getWritableDatabase().endTransaction();
    }
}
