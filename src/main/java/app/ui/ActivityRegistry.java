package app.ui;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's screens that are resumed now; a screen adds itself on resume and leaves on pause.
 */
public final class ActivityRegistry {
    public static final ActivityRegistry INSTANCE = new ActivityRegistry();

    /**
     * Not synchronized, so adds and removes must stay on the main thread.
     */
    public final List<Activity> activeActivities = new ArrayList<>();
}
