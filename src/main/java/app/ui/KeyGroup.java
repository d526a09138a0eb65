package app.ui;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A fixed group of setting keys, in order.
 */
public final class KeyGroup {
    public final List<String> keys;

    public KeyGroup(List<String> keys) {
        // Wrapped read-only; the given list itself is not copied.
        this.keys = Collections.unmodifiableList(keys);
    }

    public static KeyGroup of(String... keys) {
        // The array is cloned, so later changes to the caller's array do not reach the group.
        return new KeyGroup(Arrays.asList(keys.clone()));
    }

    /** Whoever hosts the panel that these keys' settings show in; set by that host. */
    public Object delegate;
}
