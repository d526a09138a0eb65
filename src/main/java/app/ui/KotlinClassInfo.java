package app.ui;

import kotlin.reflect.KClass;

/**
 * A Kotlin class reference, as a sealed hierarchy's serializer names its base and subclasses.
 */
public final class KotlinClassInfo {
    /**
     * A raw KClass, so any class can be wrapped.
     */
    public final KClass kotlinClass;

    public KotlinClassInfo(KClass kotlinClass) {
        this.kotlinClass = kotlinClass;
    }
}
