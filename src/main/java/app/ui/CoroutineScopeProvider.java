package app.ui;

import java.util.HashMap;

/**
 * The category screens' dependencies together with the state each app item is in.
 */
public class CoroutineScopeProvider extends CategoryDependencies {
    public final HashMap<AppInfo, ItemState> states = new HashMap<>();

    /** The state of info; a missing one is made (kind 0, level 0) only when create is set. */
    public synchronized ItemState fetchState(AppInfo info, boolean create) {
        // Synchronized because the map is a plain HashMap; keys match by AppInfo's equals and
        // hashCode.
        ItemState state = states.get(info);
        // When create is false, an info with no state yet gets null.
        if (state == null && create) {
            state = new ItemState();
            states.put(info, state);
        }
        return state;
    }
}
