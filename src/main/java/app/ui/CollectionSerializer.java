package app.ui;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Writes and reads a list of elements that use the given serializer.
 */
public final class CollectionSerializer extends DelegatingSerializer {
    public CollectionSerializer(KSerializer elementSerializer) {
        // This serializes as a list, so element order is kept and duplicates are written.
        super(BuiltinSerializersKt.ListSerializer(elementSerializer));
    }
}
