package app;

/**
 * A serializer written for a serializable class; it lists the serializers of its elements.
 */
public interface GeneratedSerializer extends kotlinx.serialization.internal.GeneratedSerializer<Object> {
}
