package app.ui;

import java.util.LinkedHashMap;

/**
 * Classes registered with the mode they were registered in, in order of registration.
 */
public final class ClassRegistry {
    /**
     * The map keeps first-registration order. REPLACE overwrites the mode but leaves the class at
     * its original position.
     */
    public final LinkedHashMap<Class<?>, RegistrationMode> classes = new LinkedHashMap<>();

    /** Registers type; with DEFAULT an earlier registration stays, with REPLACE it is replaced. */
    public void register(Class<?> type, RegistrationMode mode) {
        if (mode == RegistrationMode.REPLACE) {
            classes.put(type, mode);
        } else {
            classes.putIfAbsent(type, mode);
        }
    }
}
