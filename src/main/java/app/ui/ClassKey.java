package app.ui;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Turns a Java class into the key that bindings are stored and looked up under.
 */
public final class ClassKey {
    private ClassKey() {
    }

    public static KClass of(Class type) {
        // Kotlin reflection gives equal KClass objects for the same Java class, so each lookup
        // finds the same key.
        return Reflection.getOrCreateKotlinClass(type);
    }

    /**
     * The key that a service binding is provided under.
     */
    public static TypeKey forClass(Class type) {
        return new TypeKey(of(type));
    }
}
