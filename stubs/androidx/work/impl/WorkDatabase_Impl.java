// Stand-in for androidx.work's generated WorkDatabase_Impl: the SQLite file
// "androidx.work.workdb" with the work specs table.
package androidx.work.impl;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.ui.WorkSpecStore;

/**
 * The work database on SQLite.
 */
public final class WorkDatabase_Impl extends WorkDatabase {
    private final Context context;
    private WorkSpecStore workSpecStore;

    public WorkDatabase_Impl(Context context) {
        this.context = context;
    }

    @Override
    protected SQLiteOpenHelper createOpenHelper() {
        return new SQLiteOpenHelper(context, "androidx.work.workdb", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Only one table with three columns is made here, while the real Room-generated
                // work database creates several tables.
                db.execSQL("CREATE TABLE IF NOT EXISTS workspec (id TEXT NOT NULL PRIMARY KEY, state INTEGER NOT NULL,"
                        + " schedule_requested_at INTEGER NOT NULL DEFAULT -1)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    @Override
    public synchronized WorkSpecStore workSpecDao() {
        if (workSpecStore == null) {
            workSpecStore = new WorkSpecStore(this);
        }
        return workSpecStore;
    }
}
