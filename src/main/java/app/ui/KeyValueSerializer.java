package app.ui;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Writes and reads a map, its keys and values each with their own serializer.
 */
public final class KeyValueSerializer extends DelegatingSerializer {
    public KeyValueSerializer(KSerializer keySerializer, KSerializer valueSerializer) {
        // All reading and writing goes to the library's map serializer built from these two
        // serializers.
        super(BuiltinSerializersKt.MapSerializer(keySerializer, valueSerializer));
    }
}
