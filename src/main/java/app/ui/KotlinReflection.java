package app.ui;

import kotlin.jvm.internal.Reflection;

/**
 * Turns Java classes into Kotlin class references.
 */
public final class KotlinReflection {
    private KotlinReflection() {
    }

    public static KotlinClassInfo classOf(Class type) {
        // Each call returns a new wrapper.
        return new KotlinClassInfo(Reflection.getOrCreateKotlinClass(type));
    }
}
