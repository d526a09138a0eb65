/*
 * Wraps a Kotlin class as a binding key; keys are equal and hash alike exactly when their classes
 * are equal.
 */
package app.ui;

import kotlin.reflect.KClass;

/**
 * The type that a service binding is provided under.
 */
public final class TypeKey {
    public final KClass type;

    public TypeKey(KClass type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        // Only the wrapped class counts, matching hashCode.
        return other instanceof TypeKey && ((TypeKey) other).type.equals(type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return "TypeKey(" + type + ")";
    }
}
