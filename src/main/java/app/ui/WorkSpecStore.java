package app.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The work specs table of the work database: id, state and when scheduling was requested.
 */
public final class WorkSpecStore {
    public static final int STATE_ENQUEUED = 0;
    public static final int STATE_SUCCEEDED = 2;
    public static final int STATE_FAILED = 3;
    public static final int STATE_CANCELLED = 5;
    /**
     * A schedule_requested_at of -1 means scheduling has not been asked for; markWorkSpecScheduled
     * replaces it with a time.
     */
    public static final long SCHEDULE_NOT_REQUESTED_YET = -1;

    public final DatabaseBase database;
    public final ResetStatement resetScheduledState;

    public WorkSpecStore(DatabaseBase database) {
        this.database = database;
        this.resetScheduledState = new ResetStatement(database);
    }

    /**
     * Ids of enqueued work not yet scheduled, at most limit of them.
     */
    public List<String> getEligibleWorkForScheduling(int limit) {
        // Uses the writable database, the same one the marks in the caller's transaction write to.
        SQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        List<String> ids = new ArrayList<>();
        // Every argument, LIMIT included, is bound as a string. With state 0, -1 and the default
        // 20, this returns at most 20 enqueued, unscheduled ids.
        try (Cursor cursor = db.rawQuery("SELECT id FROM workspec WHERE state=? AND schedule_requested_at=? LIMIT ?",
                new String[]{String.valueOf(STATE_ENQUEUED), String.valueOf(SCHEDULE_NOT_REQUESTED_YET), String.valueOf(limit)})) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        }
        return ids;
    }

    /**
     * Records when scheduling of the work was requested.
     */
    public void markWorkSpecScheduled(String id, long startTime) {
        // An id with no matching row updates nothing and raises no error.
        database.getOpenHelper().getWritableDatabase().execSQL("UPDATE workspec SET schedule_requested_at=? WHERE id=?",
                new Object[]{startTime, id});
    }
}
