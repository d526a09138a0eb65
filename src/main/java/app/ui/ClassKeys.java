package app.ui;

import kotlin.reflect.KClass;

/**
 * The same binding keys as ClassKey, under the names that the option callbacks use.
 */
public final class ClassKeys {
    private ClassKeys() {
    }

    public static KClass of(Class type) {
        return ClassKey.of(type);
    }

    /**
     * This returns the bare KClass, unlike ClassKey.forClass, which wraps it in a TypeKey.
     */
    public static KClass forClass(Class type) {
        return ClassKey.of(type);
    }
}
