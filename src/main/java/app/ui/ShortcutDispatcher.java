package app.ui;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Hands sets of changed packages (PackageUserKey) on to everyone listening for shortcut changes.
 */
public class ShortcutDispatcher {
    /**
     * Copy-on-write lets listeners be added during a dispatch; that dispatch won't reach them.
     */
    public final CopyOnWriteArrayList<Consumer<Set>> listeners = new CopyOnWriteArrayList<>();

    public void addListener(Consumer<Set> listener) {
        listeners.add(listener);
    }

    public void dispatch(Set changed) {
        for (Consumer<Set> listener : listeners) {
            // Every listener gets the same set; one that throws stops the rest.
            listener.accept(changed);
        }
    }
}
