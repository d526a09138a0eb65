package dralalio.launcher.niagarald;

import app.ui.ListenerList;
import app.ui.ShortcutStore;

/**
 * The account manager's implementation, the store bound as ShortcutStore: it keeps the listeners
 * that follow account changes, such as the push-token listener.
 */
public class NiagaraldManagerImpl extends ShortcutStore {
    /**
     * Created with the object and never replaced; each instance has its own list.
     */
    public final ListenerList listeners = new ListenerList();
}
