/*
 * Bundles the dependencies for status bar control, each received once in the constructor and
 * exposed as a final public field. As a BookmarkRepository subclass, it can stand wherever that
 * type is expected.
 */
package app.ui;

import android.content.Context;

/**
 * Controls the launcher's status bar; bound as BookmarkRepository.
 */
public class StatusBarController extends BookmarkRepository {
    public final ProfileState profileState;
    public final Context context;
    public final StatusNotifier notifier;
    public final GestureFilter filter;
    public final StatusBarSettings settings;

    public StatusBarController(ProfileState profileState, Context context, StatusNotifier notifier, GestureFilter filter, StatusBarSettings settings) {
        this.profileState = profileState;
        this.context = context;
        this.notifier = notifier;
        this.filter = filter;
        this.settings = settings;
    }
}
