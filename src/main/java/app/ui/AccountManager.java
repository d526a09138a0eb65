/*
 * Stores a context and six collaborators in final public fields, each set once by the constructor;
 * as a ContactsRepository subclass it can be passed wherever one is expected.
 */
package app.ui;

import android.content.Context;

/**
 * Manages the user's account; bound as ContactsRepository.
 */
public class AccountManager extends ContactsRepository {
    public final Context context;
    public final DeviceFilter filter;
    public final TouchSource source;
    public final UserSource source2;
    public final Navigator navigator;
    public final ShortcutResolver shortcutResolver;
    public final GestureFilter gestureFilter;

    /**
     * Keeps each argument exactly as given, with no null checks.
     */
    public AccountManager(Context context, DeviceFilter filter, TouchSource source, UserSource source2, Navigator navigator, ShortcutResolver shortcutResolver, GestureFilter gestureFilter) {
        this.context = context;
        this.filter = filter;
        this.source = source;
        this.source2 = source2;
        this.navigator = navigator;
        this.shortcutResolver = shortcutResolver;
        this.gestureFilter = gestureFilter;
    }
}
