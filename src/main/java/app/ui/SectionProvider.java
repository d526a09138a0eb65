package app.ui;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

/**
 * What the status bar's sections and the agenda are built from, and where the loaded agenda is
 * kept.
 */
public class SectionProvider {
    public final CoroutineScope scope;
    public final Context context;
    public final FeatureFlags featureFlags;
    public final PermissionTracker permissionTracker;
    public final CalendarQuery calendarQuery;
    public final PowerSource powerSource;
    /**
     * Volatile, so an agenda written on one thread is seen by readers on others. It starts as
     * Agenda.EMPTY rather than null.
     */
    public volatile Agenda agenda = Agenda.EMPTY;

    public SectionProvider(CoroutineScope scope, Context context, FeatureFlags featureFlags,
            PermissionTracker permissionTracker, CalendarQuery calendarQuery, PowerSource powerSource) {
        this.scope = scope;
        this.context = context;
        this.featureFlags = featureFlags;
        this.permissionTracker = permissionTracker;
        this.calendarQuery = calendarQuery;
        this.powerSource = powerSource;
    }
}
