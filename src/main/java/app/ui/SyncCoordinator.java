/*
 * Holds the ten collaborators it is built from, as public final fields assigned once in the
 * constructor. It defines no methods of its own beyond what UserProfileRepository supplies.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;

/**
 * Coordinates the sync of the user's profile data; bound as UserProfileRepository.
 */
public class SyncCoordinator extends UserProfileRepository {
    public final ProfileState profileState;
    public final UserSource source;
    public final SharedContract sharedContract;
    public final Database database;
    public final ActionMarker marker;
    public final Context context;
    public final SerializableTag serializableTag;
    public final Analytics analytics;
    public final SharedPreferences preferences;
    public final Scheduler scheduler;

    /**
     * Each argument is stored as given, with no null check. A null collaborator is noticed only by
     * whatever later reads that field.
     */
    public SyncCoordinator(ProfileState profileState, UserSource source, SharedContract sharedContract, Database database, ActionMarker marker, Context context, SerializableTag serializableTag, Analytics analytics, SharedPreferences preferences, Scheduler scheduler) {
        this.profileState = profileState;
        this.source = source;
        this.sharedContract = sharedContract;
        this.database = database;
        this.marker = marker;
        this.context = context;
        this.serializableTag = serializableTag;
        this.analytics = analytics;
        this.preferences = preferences;
        this.scheduler = scheduler;
    }
}
