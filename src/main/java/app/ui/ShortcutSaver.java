package app.ui;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Collects the packages whose shortcuts changed since the last reset and tells the dispatcher.
 */
public class ShortcutSaver {
    public final ShortcutDispatcher dispatcher;
    public final LinkedHashSet pending = new LinkedHashSet();

    public ShortcutSaver(ShortcutDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public synchronized void reset() {
        pending.clear();
    }

    public void save(Set changed) {
        // Only the pending update is locked; dispatch runs outside, so a slow or re-entrant
        // listener does not hold the lock.
        synchronized (this) {
            pending.addAll(changed);
        }
        // Listeners get this call's set, not everything pending since the last reset.
        dispatcher.dispatch(changed);
    }
}
