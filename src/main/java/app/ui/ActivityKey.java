package app.ui;

import android.content.ComponentName;
import android.os.UserHandle;

/**
 * An activity of one user, to look up among the launcher activities.
 */
public class ActivityKey {
    public final ComponentName component;
    /**
     * The same component under two users gives two different keys.
     */
    public final UserHandle user;

    public ActivityKey(ComponentName component, UserHandle user) {
        this.component = component;
        this.user = user;
    }
}
