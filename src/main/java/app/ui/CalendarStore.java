package app.ui;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

/**
 * Reads events from the calendar provider and tells its RefreshListener list (last added first)
 * when the events to show have changed.
 */
public class CalendarStore {
    public final Context context;
    public final ListenerList listeners = new ListenerList();

    public CalendarStore(Context context) {
        this.context = context;
    }

    /**
     * The first timed event of the next day that hasn't ended by now, or null.
     */
    public UpcomingEvent nextEvent(long now) {
        Uri.Builder builder = CalendarContract.Instances.CONTENT_URI.buildUpon();
        ContentUris.appendId(builder, now);
        // The window is one day: 86,400,000 ms after now.
        ContentUris.appendId(builder, now + 24L * 60 * 60 * 1000);
        String[] projection = {"event_id", "title", "begin", "end"};
        try (Cursor cursor = context.getContentResolver().query(builder.build(), projection,
                "allDay = 0 AND end > ?", new String[]{String.valueOf(now)}, "begin ASC")) {
            // Only the first row is read: the earliest begin among events not yet ended.
            if (cursor != null && cursor.moveToFirst()) {
                return new UpcomingEvent(new EventDetails(cursor.getLong(0), cursor.getString(1)),
                        new EventTime(cursor.getLong(2)), new EventTime(cursor.getLong(3)));
            }
        }
        // Reached when the cursor is null or has no rows.
        return null;
    }

    public void notifyChanged() {
        // The index walk from the end gives the last-added-first order.
        for (int i = listeners.items.size() - 1; i >= 0; i--) {
            ((RefreshListener) listeners.items.get(i)).onRefresh();
        }
    }
}
