package app.ui;

import android.net.Uri;

/**
 * A calendar provider query: where, which columns, which rows and in what order.
 */
public final class CalendarQuery {
    public final Uri uri;
    public final String[] projection;
    public final String selection;
    public final String sortOrder;

    public CalendarQuery(Uri uri, String[] projection, String selection, String sortOrder) {
        this.uri = uri;
        this.projection = projection;
        this.selection = selection;
        this.sortOrder = sortOrder;
    }

    /**
     * The coming week's event instances, earliest first: event id, title, begin, end.
     */
    public static CalendarQuery upcoming(long now) {
        android.net.Uri.Builder builder = android.provider.CalendarContract.Instances.CONTENT_URI.buildUpon();
        // Instances URIs take begin and then end as path segments, in this order.
        android.content.ContentUris.appendId(builder, now);
        // The window ends 7 days on: 604,800,000 ms. For example, now 1,000 gives 1,000 to
        // 604,801,000.
        android.content.ContentUris.appendId(builder, now + 7L * 24 * 60 * 60 * 1000);
        return new CalendarQuery(builder.build(),
                new String[]{"event_id", "title", "begin", "end"},
                "allDay = 0", "begin ASC");
    }
}
