package app.ui;

import kotlin.reflect.KClass;

/**
 * Turns a Java class into the key its binding is looked up under (see ClassKey).
 */
public final class ClassRef {
    private ClassRef() {
    }

    public static KClass of(Class type) {
        // This delegates to ClassKey.of, so the keys match those made there.
        return ClassKey.of(type);
    }
}
