package app.ui;

import kotlin.reflect.KClass;

/**
 * Makes a registered binding resolve under one more type.
 */
public final class TypeBinder {
    private TypeBinder() {
    }

    public static RegisteredBinding bind(RegisteredBinding registered, KClass type) {
        FilterState definition = registered.binding.descriptor;
        // The descriptor is changed in place and the same registered binding is returned, so calls
        // chain.
        definition.filters = CollectionOps.filter(definition.filters, type);
        return registered;
    }
}
