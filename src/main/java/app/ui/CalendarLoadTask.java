/*
 * Builds the agenda as a coroutine body: with hasPermission set it reads the query's rows from the
 * calendar provider, then replaces provider.agenda with those events and the weather section's
 * current entry. It returns Unit without ever suspending.
 */
package app.ui;

import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the agenda: with calendar permission it reads the query's events (event id, title,
 * begin, end), and it adds the weather section's current weather; the result goes to the
 * provider.
 */
public final class CalendarLoadTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SectionProvider provider;
    public final StatusBarSettings settings;
    public final WeatherSection weather;
    public final boolean hasPermission;
    public final Uri uri;
    public final String[] projection;
    public final String selection;
    public final String sortOrder;

    public CalendarLoadTask(SectionProvider provider, StatusBarSettings settings, WeatherSection weather,
            boolean hasPermission, Uri uri, String[] projection, String selection, String sortOrder) {
        this.provider = provider;
        this.settings = settings;
        this.weather = weather;
        this.hasPermission = hasPermission;
        this.uri = uri;
        this.projection = projection;
        this.selection = selection;
        this.sortOrder = sortOrder;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        ArrayList<UpcomingEvent> events = new ArrayList<>();
        if (hasPermission) {
            // The selection takes no arguments; a null cursor skips the loop and
            // try-with-resources closes a non-null one.
            try (Cursor cursor = provider.context.getContentResolver().query(uri, projection, selection, null, sortOrder)) {
                while (cursor != null && cursor.moveToNext()) {
                    // Columns are read by position, so the projection must list event id, title,
                    // begin and end in that order.
                    events.add(new UpcomingEvent(new EventDetails(cursor.getLong(0), cursor.getString(1)),
                            new EventTime(cursor.getLong(2)), new EventTime(cursor.getLong(3))));
                }
            }
        }
        // Also runs without permission, leaving an empty event list; no weather section gives a
        // null entry.
        provider.agenda = new Agenda(events, weather != null ? weather.currentEntry : null);
        return Unit.INSTANCE;
    }
}
