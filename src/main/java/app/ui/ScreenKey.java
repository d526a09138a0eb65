package app.ui;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Identifies a screen (one per activity class); a dialog shown for a screen carries its key.
 */
public final class ScreenKey implements CompletionTag {
    private static final ConcurrentHashMap<Class<?>, ScreenKey> KEYS = new ConcurrentHashMap<>();

    public final String name;

    private ScreenKey(String name) {
        this.name = name;
    }

    public static ScreenKey of(Class<?> screen) {
        // computeIfAbsent gives one key per class, even under concurrent first calls. Keys have no
        // equals, so they compare by identity.
        return KEYS.computeIfAbsent(screen, type -> new ScreenKey(type.getName()));
    }

    @Override
    public String toString() {
        return "ScreenKey(" + name + ")";
    }
}
