/*
 * Bundles the ten dependencies the status bar's calendar section is built from, in the same order
 * that CalendarSection's constructor takes them after its owner; it only stores them, each in a
 * final field set once by the constructor.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import java.time.Clock;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * What the status bar's calendar section is built from.
 */
public class CalendarConfig {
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

    /**
     * Every argument is stored as given, with no null checks, so a missing dependency only shows
     * up where it is later used.
     */
    public CalendarConfig(CoroutineScope scope, Context context, SharedPreferences preferences,
            PermissionTracker permissionTracker, TickSource tickSource, CalendarStore calendarStore,
            PermissionDispatcher permissionDispatcher, ValueFormatter formatter, Clock clock,
            CoroutineDispatcher dispatcher) {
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
    }
}
