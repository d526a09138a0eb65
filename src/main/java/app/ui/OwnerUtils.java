/*
 * Keeps the theme listeners registered per owner in one static, synchronized map.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * The listeners that follow an owner (a screen's dialog host), by owner.
 */
public final class OwnerUtils {
    /**
     * Keys are held weakly, so an owner's listener list is dropped once nothing else references
     * that owner.
     */
    private static final WeakHashMap<Object, List<ThemeListener>> LISTENERS = new WeakHashMap<>();

    private OwnerUtils() {
    }

    public static synchronized void addListener(SerializableTag owner, ThemeListener listener) {
        LISTENERS.computeIfAbsent(owner, key -> new ArrayList<>()).add(listener);
    }

    public static synchronized List<ThemeListener> listenersOf(Object owner) {
        List<ThemeListener> listeners = LISTENERS.get(owner);
        // Callers get a copy, or a new empty list when nothing is registered. They can iterate or
        // change it without locking, and later registrations do not show up in it.
        return listeners == null ? new ArrayList<>() : new ArrayList<>(listeners);
    }
}
