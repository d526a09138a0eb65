package app;

import kotlinx.serialization.KSerializer;

/**
 * The shared empty serializer array, for serializers without type parameters.
 */
public final class EmptySerializers {
    /**
     * Zero length, so one shared instance can hold nothing and never changes.
     */
    public static final KSerializer[] EMPTY_SERIALIZER_ARRAY = new KSerializer[0];

    private EmptySerializers() {
    }
}
