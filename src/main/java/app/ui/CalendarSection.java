/*
 * Keeps the next calendar event as the status bar's badge. The constructor subscribes to
 * preferences, the permission tracker, the minute tick, the calendar store, calendar permission
 * results and provider changes, then loads once; each trigger ends in load, which reads the next
 * event on the given dispatcher and posts setBadge back to the main thread.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;
import android.provider.CalendarContract;

import java.time.Clock;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The status bar's calendar section: keeps the next event (the badge) and reloads it when the
 * calendar, the permission, the calendar preferences or the minute change; each new badge has the
 * status bar refreshed.
 */
public final class CalendarSection implements SharedPreferences.OnSharedPreferenceChangeListener,
        RefreshListener, TickListener, PermissionResultListener {
    public final StatusBarSettings owner;
    public final CoroutineScope scope;
    public final Context context;
    public final SharedPreferences preferences;
    public final PermissionTracker permissionTracker;
    public final TickSource tickSource;
    public final CalendarStore calendarStore;
    public final PermissionDispatcher permissionDispatcher;
    public final ValueFormatter formatter;
    public final Clock clock;
    public final CoroutineDispatcher dispatcher;
    public final ContentObserver contentObserver;
    public UpcomingEvent badge;

    public CalendarSection(StatusBarSettings owner, CoroutineScope scope, Context context, SharedPreferences preferences,
            PermissionTracker permissionTracker, TickSource tickSource, CalendarStore calendarStore,
            PermissionDispatcher permissionDispatcher, ValueFormatter formatter, Clock clock,
            CoroutineDispatcher dispatcher) {
        this.owner = owner;
        this.scope = scope;
        this.context = context;
        this.preferences = preferences;
        this.permissionTracker = permissionTracker;
        this.tickSource = tickSource;
        this.calendarStore = calendarStore;
        this.permissionDispatcher = permissionDispatcher;
        this.formatter = formatter;
        this.clock = clock;
        this.dispatcher = dispatcher;
        // The observer's handler is on the main looper, so onChange, and thus load, runs on the
        // main thread.
        this.contentObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange) {
                load();
            }
        };
        preferences.registerOnSharedPreferenceChangeListener(this);
        permissionTracker.listeners.add(this);
        tickSource.listeners.add(this);
        calendarStore.listeners.add(this);
        permissionDispatcher.addListener(PermissionRequest.GRANT_CALENDAR_PERMISSION, this);
        // Registered with descendants included, so a change anywhere under the calendar provider's
        // content URI reloads.
        context.getContentResolver().registerContentObserver(CalendarContract.CONTENT_URI, true, contentObserver);
        load();
    }

    /**
     * Reads the next event off the main thread, then shows it; without calendar permission there
     * is no badge.
     */
    public void load() {
        if (!permissionTracker.hasPermission(PermissionRequest.GRANT_CALENDAR_PERMISSION.permission)) {
            setBadge(null);
            return;
        }
        // The time is taken on the calling thread before launching, so the query uses the moment
        // load was called.
        long now = clock.millis();
        Handler main = new Handler(Looper.getMainLooper());
        BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, (s, continuation) -> {
            UpcomingEvent next = calendarStore.nextEvent(now);
            // The result is posted to the main looper so setBadge runs there rather than on the
            // dispatcher's thread.
            main.post(() -> setBadge(next));
            return kotlin.Unit.INSTANCE;
        });
    }

    private void setBadge(UpcomingEvent next) {
        // An unchanged event, as judged by Logger.areEqual, ends here, so repeated reloads of the
        // same event cause no refresh.
        if (Logger.areEqual(next, badge)) {
            return;
        }
        badge = next;
        // A section just being created is refreshed by its owner once it is in place.
        if (owner.calendarSection == this) {
            owner.refreshAll();
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // The key can be null, as Android passes when preferences are cleared, so the null check
        // comes before the prefix test.
        if (key != null && key.startsWith("dralalio.launcher.key.CALENDAR")) {
            load();
        }
    }

    @Override
    public void onRefresh() {
        load();
    }

    @Override
    public void onTick(long now) {
        // An event that has ended gives way to the next one.
        if (badge != null && now >= badge.endTime.timeMillis) {
            load();
        }
    }

    @Override
    public void onPermissionResult(PermissionRequest request, boolean granted) {
        // A denied request leaves the badge as it is; a revoked permission clears it at the next
        // load.
        if (granted) {
            load();
        }
    }
}
